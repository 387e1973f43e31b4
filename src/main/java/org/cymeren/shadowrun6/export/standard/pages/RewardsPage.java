/*
 * Prints the rewards page. getPage wraps the one-column table from createRewardsPart, which holds
 * a single RewardsElement cell, in a frame cell and adds a spacer below.
 */
package org.cymeren.shadowrun6.export.standard.pages;

import com.itextpdf.text.Element;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun6.Shadowrun6Character;

import org.cymeren.shadowrun6.export.standard.PrintScheme;
import org.cymeren.shadowrun6.export.standard.Shadowrun6CharacterPrintSheet;
import org.cymeren.shadowrun6.export.standard.elements.BasicElement;
import org.cymeren.shadowrun6.export.standard.elements.RewardsElement;

public class RewardsPage extends BasicPage {

	//-------------------------------------------------------------------
	public RewardsPage(PrintScheme printScheme, Shadowrun6CharacterPrintSheet.ColorScheme colorScheme, Shadowrun6Character charac) {
		super(printScheme, colorScheme, charac);		
	}

	//-------------------------------------------------------------------
	@Override
	public Element getPage() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);
		
		// The wrapper cell takes the inner table as added content rather than as a phrase.
		PdfPCell rewardsPart = BasicElement.getWrapperCell();
		rewardsPart.addElement(createRewardsPart());
		table.addCell(rewardsPart);
    	table.addCell(BasicElement.getDummyCell(1));

    	// Neither this table nor the inner one stretches its last row, so the content keeps its
    	// natural height instead of filling the page.
    	table.setExtendLastRow(false, false);
		
		return table;
	}
	
	//-------------------------------------------------------------------
	private PdfPTable createRewardsPart() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);
		
		table.addCell(getCellFromElement(new RewardsElement(printScheme, character)));
		table.setExtendLastRow(false, false);
		
		return table;
	}

}
