/*
 * Prints the character's picture, scaled into a cell under a portrait heading. On a blank form,
 * without a picture, or when the bytes cannot be read as an image, the frame stays empty at the
 * same height.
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

/*******************************************************************
 * The character's image in a frame; an empty frame without one
 *******************************************************************/
public class CharacterPortraitElement extends BasicElement {

	//-------------------------------------------------------------------
	public CharacterPortraitElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		addTableHeader(table, PRINT.getString("label.portrait"), getPortraitTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getPortraitTable() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		// The dummy cell is the fallback; it is replaced only once the image has been loaded and
		// scaled.
		PdfPCell cell = getDummyCell(1);
		byte[] imageBytes = character.getImage();
		if (scheme.isPrintingValues() && imageBytes!=null) {
			try {
				Image image = Image.getInstance(imageBytes);
				// Small enough for the frame beside edge and nuyen, so the row keeps its height.
				image.scaleToFit(110, 95);
				// false keeps the scaled size instead of stretching the image to fill the cell.
				cell = new PdfPCell(image, false);
				cell.setBorder(Rectangle.NO_BORDER);
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			} catch (BadElementException | IOException e) {
				// An unreadable image leaves the frame empty.
			}
		}
		// Set after the branch so that a filled frame and an empty frame both keep 95 points of
		// height.
		cell.setMinimumHeight(95);
		cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
		table.addCell(cell);
		return table;
	}

}
