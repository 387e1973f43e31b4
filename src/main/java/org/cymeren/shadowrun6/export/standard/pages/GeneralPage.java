/*
 * Builds the first character-sheet page as nested iText tables. getPage puts the table from
 * createGeneralPart into a one-column frame between a blank line and a spacer. createGeneralPart
 * lays out three columns, a wide left, a thin gutter and a right side. It fills them with elements
 * made from the printScheme and character kept by BasicPage. Cells fill rows in the order they are
 * added, so each group of calls must total three columns.
 */
package org.cymeren.shadowrun6.export.standard.pages;

import com.itextpdf.text.Element;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun6.Shadowrun6Character;

import org.cymeren.shadowrun6.export.standard.PrintScheme;
import org.cymeren.shadowrun6.export.standard.Shadowrun6CharacterPrintSheet;
import org.cymeren.shadowrun6.export.standard.elements.AttributesElement;
import org.cymeren.shadowrun6.export.standard.elements.BasicElement;
import org.cymeren.shadowrun6.export.standard.elements.CharacterPortraitElement;
import org.cymeren.shadowrun6.export.standard.elements.ConditionElement;
import org.cymeren.shadowrun6.export.standard.elements.EdgeNuyenElement;
import org.cymeren.shadowrun6.export.standard.elements.LogoElement;
import org.cymeren.shadowrun6.export.standard.elements.PersonalDataElement;
import org.cymeren.shadowrun6.export.standard.elements.QualitiesElement;
import org.cymeren.shadowrun6.export.standard.elements.SkillsElement;
import org.cymeren.shadowrun6.export.standard.elements.WeaponAndArmorElement;

public class GeneralPage extends BasicPage {

	//-------------------------------------------------------------------
	public GeneralPage(PrintScheme printScheme, Shadowrun6CharacterPrintSheet.ColorScheme colorScheme, Shadowrun6Character charac) {
		super(printScheme, colorScheme, charac);		
	}

	//-------------------------------------------------------------------
	@Override
	public Element getPage() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		// A single space, not an empty phrase, gives this borderless cell one text line of height
		// above the content.
		PdfPCell cell = new PdfPCell(new Phrase(" "));
		cell.setBorder(PdfPCell.NO_BORDER);
		table.addCell(cell);
		
		PdfPCell generalPart = BasicElement.getWrapperCell();
		generalPart.addElement( createGeneralPart());	
		table.addCell(generalPart);
table.addCell(BasicElement.getDummyCell(1));
		
		return table;
	}

	//-------------------------------------------------------------------
	private Element createGeneralPart() {
		
		PdfPTable table = new PdfPTable(3);
		table.setWidthPercentage(100);
		// Relative widths 57, 1 and 42: on a 500 pt wide table that comes to about 285, 5 and 210
		// pt, with the middle column serving only as a gap.
		BasicElement.setRelativeTableWidths(table, new int[] {57,1,42});
	
		// Logo and personal data stack in one nested table, so together they occupy a single left
		// cell of the first row.
		PdfPTable innertable = new PdfPTable(1);
		innertable.setWidthPercentage(100);
		innertable.addCell(getCellFromElement(new LogoElement(printScheme, character)));
		innertable.addCell(getCellFromElement(new PersonalDataElement(printScheme, character)));
		PdfPCell innerTableCell=new PdfPCell(innertable);
		innerTableCell.setBorder(PdfPCell.NO_BORDER);
		table.addCell(innerTableCell);
		
		table.addCell(BasicElement.getDummyCell(1));
		
		// The right cell of the first row splits again, 46 to 53 with a one-part gap, putting edge
		// and nuyen beside the portrait.
		innertable = new PdfPTable(3);
		innertable.setWidthPercentage(100);
		BasicElement.setRelativeTableWidths(innertable, new int[]{46, 1, 53});
		
		PdfPTable boxTable = new EdgeNuyenElement(printScheme, character).get();
		// Extending the last row lets each box fill the height its cell is given rather than
		// stopping at its content.
		boxTable.setExtendLastRow(true, true);
		innertable.addCell(BasicElement.getWrapperCell(boxTable));
		innertable.addCell(BasicElement.getDummyCell(1));
		boxTable = new CharacterPortraitElement(printScheme, character).get();
		boxTable.setExtendLastRow(true, true);
		innertable.addCell(BasicElement.getWrapperCell(boxTable));
		
		innerTableCell=new PdfPCell(innertable);
		innerTableCell.setBorder(PdfPCell.NO_BORDER);
		table.addCell(innerTableCell);
		
		// Spacer over all three columns; a narrower one would shift every later cell into the
		// wrong column.
		table.addCell(BasicElement.getDummyCell(3, BasicElement.tiniestFont));
		

		table.addCell(getCellFromElement(new AttributesElement(printScheme, character)));
		
		table.addCell(BasicElement.getDummyCell(1));
		table.addCell(getCellFromElement(new QualitiesElement(printScheme, character)));

		table.addCell(BasicElement.getDummyCell(3, BasicElement.tiniestFont));
		
		// Condition, skills and weapons each span all three columns and so complete their row
		// alone.
		PdfPCell cellFromElement = getCellFromElement(new ConditionElement(printScheme, character));
		cellFromElement.setColspan(3);
		table.addCell(cellFromElement);

		table.addCell(BasicElement.getDummyCell(3, BasicElement.tiniestFont));

		cellFromElement = getCellFromElement(new SkillsElement(printScheme, character));
		cellFromElement.setColspan(3);
		table.addCell(cellFromElement);

		table.addCell(BasicElement.getDummyCell(3, BasicElement.tiniestFont));

		cellFromElement = getCellFromElement(new WeaponAndArmorElement(printScheme, character));
		cellFromElement.setColspan(3);
		table.addCell(cellFromElement);

		return table;
	}

}
