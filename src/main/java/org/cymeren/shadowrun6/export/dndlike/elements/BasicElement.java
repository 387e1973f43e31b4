/*
 * Gives each element of the DnD-like sheet its character and the shared fonts and borderless cell
 * helpers it builds its table from. Each subclass turns that character into one PdfPTable through
 * get. getCellFromElement nests one element's table inside a cell so it can be laid into an outer
 * table.
 */
package org.cymeren.shadowrun6.export.dndlike.elements;

import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun6.Shadowrun6Character;

/**
 * Base of the elements of the DnD-like sheet: each builds one table from the character.
 */
public abstract class BasicElement {

	private final static Font.FontFamily FAMILY = Font.FontFamily.TIMES_ROMAN;
	static public Font labelFont = new Font(FAMILY, 7, Font.BOLD);
	static public Font valueFont = new Font(FAMILY, 11, Font.NORMAL);
	static public Font largeFont = new Font(FAMILY, 18, Font.BOLD);

	protected Shadowrun6Character character;

	//-------------------------------------------------------------------
	public BasicElement(Shadowrun6Character character) {
		this.character = character;
	}

	//-------------------------------------------------------------------
	/**
	 * Build this element
	 */
	public abstract PdfPTable get();

	//-------------------------------------------------------------------
	public static void setRelativeTableWidths(PdfPTable table, int[] widths) {
		try {
			// setWidths takes relative weights, so {40,30,30} gives 40%, 30% and 30% of the table
			// width. It throws DocumentException when the count differs from the table's columns,
			// and that is rethrown unchecked so callers need no throws clause.
			table.setWidths(widths);
		} catch (DocumentException e) {
			throw new IllegalArgumentException(e);
		}
	}

	//-------------------------------------------------------------------
	/**
	 * The element's table in a borderless cell
	 */
	public static PdfPCell getCellFromElement(BasicElement element) {
		// Calls the element's get each time, so every call builds a fresh table.
		PdfPCell cell = new PdfPCell(element.get());
		cell.setBorder(Rectangle.NO_BORDER);
		return cell;
	}

	//-------------------------------------------------------------------
	public static PdfPCell getDummyCell(int colspan) {
		// A space rather than empty text gives the cell one line in the 7-point label font, so the
		// blank span still has height.
		PdfPCell cell = getCell(" ", labelFont);
		cell.setColspan(colspan);
		return cell;
	}

	//-------------------------------------------------------------------
	/**
	 * A borderless, centered cell
	 */
	public static PdfPCell getCell(String text, Font font) {
		PdfPCell cell = new PdfPCell(new Phrase(text, font));
		cell.setBorder(Rectangle.NO_BORDER);
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		return cell;
	}

}
