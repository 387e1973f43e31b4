/*
 * Prints a journal page with one boxed block per history entry of the character. getPage adds top
 * spacing and a red header naming the character. It then asks GenericRPGTools for the history list
 * and calls getMissionsPart once per entry. Each entry gets a new MissionsElement and is framed
 * with a reddish box border.
 */
package org.cymeren.shadowrun6.export.standard.pages;

import com.itextpdf.text.Element;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.HistoryElement;
import de.rpgframework.genericrpg.data.GenericRPGTools;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.util.List;

import org.cymeren.shadowrun6.export.standard.PrintScheme;
import org.cymeren.shadowrun6.export.standard.Shadowrun6CharacterPrintSheet;
import org.cymeren.shadowrun6.export.standard.elements.BasicElement;
import org.cymeren.shadowrun6.export.standard.elements.MissionsElement;

public class MissionsJournalPage extends BasicPage {

	//-------------------------------------------------------------------
	public MissionsJournalPage(PrintScheme printScheme, Shadowrun6CharacterPrintSheet.ColorScheme colorScheme, Shadowrun6Character charac) {
		super(printScheme, colorScheme, charac);		
	}

	//-------------------------------------------------------------------
	@Override
	public Element getPage() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		table.addCell(BasicElement.getDummyCell(1, BasicElement.largeFont));

		table.addCell(BasicElement.getDummyCell(1));
        // Header text is the localized label.rewardsfor followed by the character name, uppercased
        // with the default locale, in a one-column white-on-red cell.
        PdfPCell headerCell=BasicElement.getWhiteOnRedCell(
                (BasicElement.getLabel("label.rewardsfor")+" "+character.getName()).toUpperCase(), 1);
		table.addCell(headerCell);
        // Passing getNumberOfColumns, here 1, lets each spacer fill a whole row.
        table.addCell(BasicElement.getDummyCell(table.getNumberOfColumns()));
        table.addCell(BasicElement.getDummyCell(table.getNumberOfColumns()));

		List<HistoryElement> historyElements = GenericRPGTools.convertToHistoryElementList(character, false);
		// With an empty history list the page holds only the header and spacers; otherwise each
		// entry is followed by a spacer row.
		for (HistoryElement historyElement : historyElements) {
			PdfPCell missionsPart = BasicElement.getWrapperCell();
			missionsPart.addElement(getMissionsPart(historyElement));
			table.addCell(missionsPart);
			table.addCell(BasicElement.getDummyCell(1));
		}
		// The last row keeps its natural height instead of being stretched toward the page bottom.
		table.setExtendLastRow(false, false);
		
		return table;
	}
	
	//-------------------------------------------------------------------
	private PdfPTable getMissionsPart(HistoryElement historyElement) {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		MissionsElement missionsElement=new MissionsElement(printScheme, character);
		PdfPCell cell = BasicElement.getWrapperCell();
		cell.addElement(missionsElement.createMissionsElement(historyElement));
		cell.setBorder(Rectangle.BOX);
		cell.setBorderColor(BasicElement.REDDISH);
		table.addCell(cell);

		table.setExtendLastRow(false, false);
		
		return table;
	}

}
