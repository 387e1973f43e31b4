/*
 * Cell event that places a fillable checkbox form field over the laid-out area of each cell it is
 * attached to, so the cell can be ticked in a PDF viewer.
 */
package org.cymeren.shadowrun6.export.standard;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfFormField;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPCellEvent;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.RadioCheckField;

import java.io.IOException;

public class EditableCheckboxEvent implements PdfPCellEvent{

	/**
	 * @see com.itextpdf.text.pdf.PdfPCellEvent#cellLayout(com.itextpdf.text.pdf.PdfPCell, com.itextpdf.text.Rectangle, com.itextpdf.text.pdf.PdfContentByte[])
	 */
	@Override
	public void cellLayout(PdfPCell cell, Rectangle rectangle,
			PdfContentByte[] canvases) {
        try {
            PdfWriter writer = canvases[PdfPTable.BASECANVAS].getPdfWriter();
            
                // The field name is taken from the cell's hash code, and "x" is the value stored
                // when the box is checked.
                CheckField checkField = new CheckField(writer, rectangle,
                    String.valueOf(cell.hashCode()), "x");
                checkField.setCheckType(RadioCheckField.TYPE_CROSS);
                // Zero border width and a white border colour leave only the cross visible, with
                // no frame around the box.
                checkField.setBorderWidth(0);
                checkField.setBorderColor(BaseColor.WHITE);
                PdfFormField formField = checkField.getCheckField();
                writer.addAnnotation(formField);
        } catch (IOException | DocumentException ioe) {
            // cellLayout cannot throw checked exceptions, so errors from building the field are
            // rethrown wrapped in iText's unchecked ExceptionConverter.
            throw new ExceptionConverter(ioe);
        } 
	}

}
