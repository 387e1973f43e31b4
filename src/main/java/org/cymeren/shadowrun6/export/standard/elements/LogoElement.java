/*
 * Loads the logo image of the current colour scheme as a class resource and returns it centred in
 * a borderless one-cell table.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Image;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.io.IOException;

import org.cymeren.shadowrun6.export.standard.PrintScheme;
import org.cymeren.shadowrun6.export.standard.Shadowrun6CharacterPrintSheet;

/*******************************************************************
 * The logo of the colour scheme in use
 *******************************************************************/
public class LogoElement extends BasicElement {

	//-------------------------------------------------------------------
	public LogoElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);
		try {
			// The path is resolved as a resource of Shadowrun6CharacterPrintSheet, so it is
			// relative to that class's package unless it starts with a slash.
			Image logo = Image.getInstance(Shadowrun6CharacterPrintSheet.class.getResource(colorScheme.getLogoPath()));
			// Keeps the aspect ratio within the width of the left column and a 50 point height.
			logo.scaleToFit(300, 50);
			// With false, the image keeps its scaled size instead of being stretched to fit the
			// cell.
			PdfPCell cell = new PdfPCell(logo, false);
			cell.setBorder(Rectangle.NO_BORDER);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(cell);
		} catch (BadElementException | IOException e) {
			// Image and read errors are rethrown unchecked, because get declares no checked
			// exception.
			throw new IllegalStateException(e);
		}
		return table;
	}

}
