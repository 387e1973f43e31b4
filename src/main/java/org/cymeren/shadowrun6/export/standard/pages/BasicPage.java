package org.cymeren.shadowrun6.export.standard.pages;

import com.itextpdf.text.Element;
import com.itextpdf.text.pdf.PdfPCell;

import de.rpgframework.shadowrun6.Shadowrun6Character;

import org.cymeren.shadowrun6.export.standard.PrintScheme;
import org.cymeren.shadowrun6.export.standard.Shadowrun6CharacterPrintSheet;
import org.cymeren.shadowrun6.export.standard.elements.BasicElement;

public abstract class BasicPage {

	PrintScheme printScheme;
	Shadowrun6CharacterPrintSheet.ColorScheme colorScheme;
	/**
	 * Static, so every page object shares the character passed to the most recently created page;
	 * pages for different characters must not be built interleaved.
	 */
	protected static Shadowrun6Character character;

	//-------------------------------------------------------------------
	public BasicPage(PrintScheme printScheme, Shadowrun6CharacterPrintSheet.ColorScheme colorScheme,
			Shadowrun6Character character) {
		this.printScheme = printScheme;
		this.colorScheme = colorScheme;
		// Overwrites the shared character for all BasicPage subclasses, not just this instance.
		BasicPage.character = character;
	}

	//-------------------------------------------------------------------
	/**
	 * Build this page
	 */
	public abstract Element getPage();

	//-------------------------------------------------------------------
	/**
	 * Get a cell with an element as sole content
	 * @param e
	 * 	BasicElement to embed into a table
	 * @param collumns
	 * 	Number of columns this cell should span
	 * @return
	 * 	A cell with an element as sole content
	 */
	public static PdfPCell getCellFromElement(BasicElement e, int collumns) {
		// Wraps the element so it fills one cell; a colspan above the table's column count leaves
		// iText to handle the overflow.
		PdfPCell cell = BasicElement.getWrapperCell();
		cell.setColspan(collumns);
		cell.addElement(e.get());
		return cell;		
	}

	//-------------------------------------------------------------------
	/**
	 * Get a cell with an element as sole content
	 * @param e
	 * 	BasicElement to embed into a table
	 * @return
	 * 	A cell with an element as sole content
	 */
	public static PdfPCell getCellFromElement(BasicElement e) {
		// Single-column form, for tables where each element takes one slot.
		return getCellFromElement(e, 1);		
	}

}
