/*
 * Lays out the character's physical, astral and matrix combat sections in a grid of two columns
 * inside a full-width one-column frame. The outer table puts a blank row above the framed grid and
 * a dummy cell below it; the inner grid uses a narrow middle column as a gap between the two
 * sections of a row.
 */
package org.cymeren.shadowrun6.export.standard.pages;

import com.itextpdf.text.Element;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.WorldType;

import org.cymeren.shadowrun6.export.standard.PrintScheme;
import org.cymeren.shadowrun6.export.standard.Shadowrun6CharacterPrintSheet;
import org.cymeren.shadowrun6.export.standard.elements.BasicElement;
import org.cymeren.shadowrun6.export.standard.elements.CombatSectionElement;

public class ExperimentalPage extends BasicPage {
	
	//-------------------------------------------------------------------
	public ExperimentalPage(PrintScheme printScheme, Shadowrun6CharacterPrintSheet.ColorScheme colorScheme, Shadowrun6Character character) {
		super(printScheme, colorScheme, character);
	}

	//-------------------------------------------------------------------
	/**
	 * @see org.cymeren.shadowrun6.export.standard.pages.BasicPage#getPage()
	 */
	@Override
	public Element getPage() {
		/*
		 * Top level - outer most border
		 */
		PdfPTable generalTable = new PdfPTable(1);
		generalTable.setWidthPercentage(100f);
		
		// A borderless blank row leaves space between the page top and the framed content.
		PdfPCell cell = new PdfPCell(new Phrase(" "));
		cell.setBorder(Rectangle.NO_BORDER);
		generalTable.addCell(cell);
		
		cell = BasicElement.getWrapperCell();
		cell.addElement( createExperimentalPart() );
		generalTable.addCell(cell);
		
		//Page End - add a spacer that lets height increase
		generalTable.addCell( BasicElement.getDummyCell(1) );
		
		return generalTable;
	}

	//-------------------------------------------------------------------
	private Element createExperimentalPart() {
		// Cells fill left to right: physical, gap and astral make the first row, and matrix starts
		// the second row in the left column.
		PdfPTable linesTable = new PdfPTable(3);
		linesTable.setWidthPercentage(100f);

		// 49:2:49 gives each section 49% of the width and the gap 2%.
		BasicElement.setRelativeTableWidths(linesTable, new int[]{49, 2, 49});
		
		linesTable.addCell( getCellFromElement(new CombatSectionElement(printScheme, character, WorldType.PHYSICAL)) );
		linesTable.addCell( BasicElement.getDummyCell(1) );
		// Each CombatSectionElement gets the same character but a different WorldType, which
		// selects the section it prints.
		linesTable.addCell( getCellFromElement(new CombatSectionElement(printScheme, character, WorldType.ASTRAL)) );
		linesTable.addCell( getCellFromElement(new CombatSectionElement(printScheme, character, WorldType.MATRIX)) );
		
		// Fill the rest of the row
		linesTable.addCell( BasicElement.getDummyCell(2) );
				
		return linesTable;
	}

}
