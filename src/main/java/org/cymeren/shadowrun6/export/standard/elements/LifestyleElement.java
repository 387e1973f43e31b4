/*
 * Prints the character's lifestyles in a titled four-column table of name, SIN name, cost and paid
 * months, padded with blank rows up to five. On a blank form no lifestyle is read, so all five
 * rows stay empty.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun.SIN;
import de.rpgframework.shadowrun6.SR6Lifestyle;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.util.ArrayList;
import java.util.List;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Lifestyles with the SIN they are paid under, cost and paid months
 *******************************************************************/
public class LifestyleElement extends BasicElement {

	private final static int ROWS = 5;

	//-------------------------------------------------------------------
	public LifestyleElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		addTableHeader(table, PRINT.getString("label.lifestyles"), getLifestyleTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getLifestyleTable() {
		PdfPTable table = new PdfPTable(4);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[]{35,35,16,14});

		table.addCell(getBorderedLabelCell(PRINT.getString("label.name")));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.sin")));
		table.addCell(getBCLabelCell(PRINT.getString("label.cost")));
		table.addCell(getBCLabelCell(PRINT.getString("label.months")));

		// On the blank form the list is empty, so the padding loop adds all five rows.
		List<SR6Lifestyle> lifestyles = scheme.isPrintingValues() ? character.getLifestyles() : new ArrayList<>();
		for (SR6Lifestyle lifestyle : lifestyles) {
			// The lifestyle's SIN reference is looked up on the character; if no SIN is found, the
			// cell stays empty.
			SIN sin = CharacterPrintUtil.getSIN(character, lifestyle.getSIN());
			table.addCell(getBorderedValueCell(lifestyle.getName()));
			table.addCell(getBorderedValueCell(sin==null ? "" : sin.getName()));
			table.addCell(getBCValueCell(String.valueOf(lifestyle.getCost())));
			table.addCell(getBCValueCell(String.valueOf(lifestyle.getPaidMonths())));
		}
		// If there are more than five lifestyles, all of them are printed and no blank row is
		// added.
		for (int i = lifestyles.size(); i < ROWS; i++)
			table.addCell(getBorderedValueCell(" ", 4));

		addLastRow(table);
		return table;
	}

}
