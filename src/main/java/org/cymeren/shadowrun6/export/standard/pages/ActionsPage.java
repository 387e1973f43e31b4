/*
 * Writes the character's action tables straight into the PDF document instead of returning one
 * page element. Each table from ExtendedActionsElement gets a fresh page and a full-width frame
 * under a blank spacer row. Only the first of these pages gets the actions bookmark.
 */
package org.cymeren.shadowrun6.export.standard.pages;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.util.List;

import org.cymeren.shadowrun6.export.standard.PrintScheme;
import org.cymeren.shadowrun6.export.standard.Shadowrun6CharacterPrintSheet;
import org.cymeren.shadowrun6.export.standard.elements.BasicElement;
import org.cymeren.shadowrun6.export.standard.elements.ExtendedActionsElement;

public class ActionsPage extends BasicPage {

	public ActionsPage(PrintScheme printScheme, Shadowrun6CharacterPrintSheet.ColorScheme colorScheme, Shadowrun6Character character) {
		super(printScheme, colorScheme, character);
	}

	/**
	 * Returns null; this page's content is written to the document only through addPages.
	 */
	@Override
	@Deprecated
	public Element getPage() {
		// Not needed
		return null;
	}

	/**
	 * More than one page
	 */
	public void addPages(Document document, PdfWriter writer) throws DocumentException {
		/*
		 * Create action tables
		 */
		ExtendedActionsElement actionsElement = new ExtendedActionsElement(printScheme, character);
		List<PdfPTable> tables = actionsElement.getActionTables();
		// Cleared after the first table so the bookmark marks the first actions page only; with no
		// tables, no page and no bookmark are created.
		boolean bookmarkNotSet = true;

		int tabno = 1;
		for (PdfPTable table : tables) {
			// Each table starts on its own page, so three tables give three pages.
			document.newPage();

			// Bookmark only on the first page
			if (bookmarkNotSet) {
				Shadowrun6CharacterPrintSheet.setBookmark(writer, document, "bm_actions", BasicElement.PRINT.getString("label.actionselement"));
				bookmarkNotSet = false;
			}
			
			/*
			 * Top level - outer most border
			 */
			PdfPTable actionsTable = new PdfPTable(1);
			actionsTable.setWidthPercentage(100f);
			
			PdfPCell cell = new PdfPCell(new Phrase(" "));
			cell.setBorder(Rectangle.NO_BORDER);
			actionsTable.addCell(cell);

			cell = BasicElement.getWrapperCell();
			cell.addElement(table);		
			actionsTable.addCell(cell);

			// A failed add is only printed, so the loop still goes on to the remaining tables.
			try {
				document.add(actionsTable);
			} catch (DocumentException e) {
				e.printStackTrace();
			}
			tabno++;
		}
	}

}
