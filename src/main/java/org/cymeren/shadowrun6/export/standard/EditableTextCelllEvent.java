/*
 * When iText lays out a cell, puts a fillable text form field exactly over the cell's rectangle,
 * prefilled with the value given at construction and aligned like the cell's text.
 */
package org.cymeren.shadowrun6.export.standard;

import com.itextpdf.text.DocumentException;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPCellEvent;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.TextField;

import java.io.IOException;

/**
 * Cell event that lays an editable text form field, holding the given value, over the cell.
 */
public class EditableTextCelllEvent implements PdfPCellEvent {

	private String value;

	//-------------------------------------------------------------------
	public EditableTextCelllEvent(String value) {
		this.value = value;
	}

	//-------------------------------------------------------------------
	/**
	 * @see com.itextpdf.text.pdf.PdfPCellEvent#cellLayout(com.itextpdf.text.pdf.PdfPCell, com.itextpdf.text.Rectangle, com.itextpdf.text.pdf.PdfContentByte[])
	 */
	@Override
	public void cellLayout(PdfPCell cell, Rectangle rectangle, PdfContentByte[] canvases) {
		try {
			// cellLayout receives no writer, so it is taken from the base canvas.
			PdfWriter writer = canvases[PdfPTable.BASECANVAS].getPdfWriter();
			// The field's name is the cell's hash code written as a decimal string.
			TextField textField = new TextField(writer, rectangle, String.valueOf(cell.hashCode()));
			textField.setText(value);
			textField.setAlignment(cell.getHorizontalAlignment());
			// A font size of 0 lets the PDF viewer size the text automatically to fit the field.
			textField.setFontSize(0);
			writer.addAnnotation(textField.getTextField());
		} catch (IOException | DocumentException e) {
			// ExceptionConverter wraps the checked exceptions unchecked, since cellLayout cannot
			// declare them.
			throw new ExceptionConverter(e);
		}
	}

}
