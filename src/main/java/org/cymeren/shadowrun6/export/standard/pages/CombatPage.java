/*
 * Builds the combat page as one full-width table of three columns weighted 50:1:50, the narrow
 * middle column serving as a gap. A blank first row spans all columns, the general combat actions
 * list fills the second row across the full width, and the third row sets the combat overview
 * beside the martial arts block. Each part is produced by its own element class from the print
 * scheme and the character.
 */
package org.cymeren.shadowrun6.export.standard.pages;

import com.itextpdf.text.Element;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun.ShadowrunAction;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import org.cymeren.shadowrun6.export.standard.PrintScheme;
import org.cymeren.shadowrun6.export.standard.Shadowrun6CharacterPrintSheet;
import org.cymeren.shadowrun6.export.standard.elements.BasicElement;
import org.cymeren.shadowrun6.export.standard.elements.CombatActionsElement;
import org.cymeren.shadowrun6.export.standard.elements.CombatOverviewElement;
import org.cymeren.shadowrun6.export.standard.elements.MartialArtsElement;

public class CombatPage extends BasicPage {

	//-------------------------------------------------------------------
	public CombatPage(PrintScheme printScheme, Shadowrun6CharacterPrintSheet.ColorScheme colorScheme, Shadowrun6Character character) {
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
		PdfPTable combatTable = new PdfPTable(3);
		combatTable.setWidthPercentage(100f);
		// With 50+1+50 = 101 parts, each side gets about 49.5% of the width and the gap about 1%.
		BasicElement.setRelativeTableWidths(combatTable, new int[]{50,1,50});
		
		PdfPCell cell = new PdfPCell(new Phrase(" "));
		cell.setBorder(Rectangle.NO_BORDER);
		// Spanning all three columns makes this blank cell a complete first row.
		cell.setColspan(3);
		combatTable.addCell(cell);

		
		/*
		 * Line 2)
		 * General combat actions
		 */
		PdfPTable generalAttacksTable = new PdfPTable(1);
		generalAttacksTable.setWidthPercentage(100f);
		// Only actions of the COMBAT category are listed, under the localized combat actions
		// label.
		CombatActionsElement combatActionsElement = new CombatActionsElement(printScheme, character);
		generalAttacksTable.addCell(
				BasicElement.getWrapperCell( combatActionsElement.get(BasicElement.PRINT.getString("label.actions.combat"), ShadowrunAction.Category.COMBAT) )
				);
		PdfPCell generalAttacksTableWrapper = BasicElement.getWrapperCell(generalAttacksTable);
		// Spanning 3 gives the actions list a row of its own across the whole page.
		generalAttacksTableWrapper.setColspan(3);
		combatTable.addCell(generalAttacksTableWrapper);
		
		
		/*
		 * Line 3)
		 * Combat Overview
		 */
		CombatOverviewElement coe = new CombatOverviewElement(printScheme, character);
		// The overview, the one-column spacer and the martial arts cell together fill exactly the
		// three columns of the last row, so adding or dropping a cell here shifts the layout.
		combatTable.addCell( BasicElement.getWrapperCell(coe.get()) );

		// Spacer
		combatTable.addCell( BasicElement.getDummyCell(1) );
				
		/*
		 * Line 3)
		 * Martial Arts
		 */
		MartialArtsElement martialArtsElement = new MartialArtsElement(printScheme, character);
		cell = BasicElement.getWrapperCell( martialArtsElement.get() );
		combatTable.addCell(cell);
		
		return combatTable;
	}

}
