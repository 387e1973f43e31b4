/*
 * Builds the magic page as one three-column iText table split 49, 2 and 49, the narrow middle
 * column acting as a gutter. Pairs of elements fill the left and right sides, spacer rows separate
 * the pairs, and a full-width spells list closes the page. Every element takes the printScheme and
 * character from BasicPage, and the order of addCell calls decides where each one lands.
 */
package org.cymeren.shadowrun6.export.standard.pages;

import com.itextpdf.text.Element;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.WorldType;

import org.cymeren.shadowrun6.export.standard.PrintScheme;
import org.cymeren.shadowrun6.export.standard.Shadowrun6CharacterPrintSheet;
import org.cymeren.shadowrun6.export.standard.elements.AdeptPowersElement;
import org.cymeren.shadowrun6.export.standard.elements.BasicElement;
import org.cymeren.shadowrun6.export.standard.elements.CombatSectionElement;
import org.cymeren.shadowrun6.export.standard.elements.FociElement;
import org.cymeren.shadowrun6.export.standard.elements.InitiationElement;
import org.cymeren.shadowrun6.export.standard.elements.MagicGearElement;
import org.cymeren.shadowrun6.export.standard.elements.RitualsElement;
import org.cymeren.shadowrun6.export.standard.elements.SpellCastingElement;
import org.cymeren.shadowrun6.export.standard.elements.SpellsElement;

public class MagicPage extends BasicPage {

	//-------------------------------------------------------------------
	public MagicPage(PrintScheme printScheme, Shadowrun6CharacterPrintSheet.ColorScheme colorScheme, Shadowrun6Character charac) {
		super(printScheme, colorScheme, charac);		
	}

	//-------------------------------------------------------------------
	@Override
	public Element getPage() {
		PdfPTable table = new PdfPTable(3);
		table.setWidthPercentage(100);
		BasicElement.setRelativeTableWidths(table, new int[] {49,2,49});

		// A blank first row across all three columns leaves one line of space at the top.
		PdfPCell cell = new PdfPCell(new Phrase(" "));
		cell.setBorder(PdfPCell.NO_BORDER);
		cell.setColspan(3);
		table.addCell(cell);

		// The combat section is built for the astral world.
		table.addCell(getCellFromElement(new CombatSectionElement(printScheme, character, WorldType.ASTRAL)));
		table.addCell(BasicElement.getDummyCell(1));
		table.addCell(getCellFromElement(new AdeptPowersElement(printScheme, character)));
		
		// Spacers in the tiniest font span all three columns, keeping a thin gap between pairs
		// without breaking the row count.
		table.addCell(BasicElement.getDummyCell(3, BasicElement.tiniestFont));
		table.addCell(getCellFromElement(new FociElement(printScheme, character)));
		table.addCell(BasicElement.getDummyCell(1));
		table.addCell(getCellFromElement(new InitiationElement(printScheme, character)));
		
		table.addCell(BasicElement.getDummyCell(3, BasicElement.tiniestFont));
		// Spell casting spans three rows in the left column, and the gutter cell after it does the
		// same. The next three single cells therefore stack in the right column: magic gear, a
		// tiny spacer, then rituals.
		PdfPCell cellFromElement = getCellFromElement(new SpellCastingElement(printScheme, character));
		cellFromElement.setColspan(1);
		cellFromElement.setRowspan(3);
		table.addCell(cellFromElement);
		
		PdfPCell dummyCell = BasicElement.getDummyCell(1);
		dummyCell.setRowspan(3);
		table.addCell(dummyCell);
		table.addCell(getCellFromElement(new MagicGearElement(printScheme, character)));
		table.addCell(BasicElement.getDummyCell(1,BasicElement.tiniestFont));
		table.addCell(getCellFromElement(new RitualsElement(printScheme, character)));
		
		BasicElement.addLastRow(table);

		table.addCell(BasicElement.getDummyCell(3, BasicElement.tiniestFont));
		cell = getCellFromElement(new SpellsElement(printScheme, character));
		// Spells take all three columns and finish the last row on their own.
		cell.setColspan(3);
		table.addCell(cell);
		
		return table;
	}

}
