/*
 * Builds the adept powers box, a framed title bar over a three-column table of name, level and
 * power point cost. When the scheme prints values, each of the character's powers fills a row;
 * otherwise no power is listed. Blank rows then pad the table up to ROWS rows, so the blank form
 * always has room to write in.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.data.DataItemValue;
import de.rpgframework.shadowrun6.MagicData;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.util.List;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Adept powers with level and power point cost
 *******************************************************************/
public class AdeptPowersElement extends BasicElement {

	private final static int ROWS = 10;

	//-------------------------------------------------------------------
	public AdeptPowersElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		addTableHeader(table, PRINT.getString("label.adeptpowers"), getPowersTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getPowersTable() {
		PdfPTable table = new PdfPTable(3);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[]{70,15,15});

		table.addCell(getBorderedLabelCell(PRINT.getString("label.name")));
		table.addCell(getBCLabelCell(PRINT.getString("label.level")));
		table.addCell(getBCLabelCell(PRINT.getString("label.powerpoints")));

		// On the blank form the list is empty, so only the ten padding rows appear.
		List<DataItemValue<MagicData>> powers = scheme.isPrintingValues() ? character.getAdeptPowers() : List.of();
		for (DataItemValue<MagicData> power : powers) {
			String decision = power.getDecisionString();
			// A decision is shown in brackets after the name, as "Name (decision)"; an empty
			// decision leaves the name alone.
			table.addCell(getBorderedValueCell(decision.isEmpty() ? power.getName() : power.getName()+" ("+decision+")"));
			// Powers without levels leave the level blank.
			table.addCell(getBCValueCell(power.getModifiedValue()>0 ? String.valueOf(power.getModifiedValue()) : " "));
			// getCost goes straight into a String cell, so the cost arrives as text.
			table.addCell(getBCValueCell(power.getModifyable().getCost()));
		}
		// With three powers this adds seven blank rows; with ten or more it adds none and the
		// table simply grows. Each blank row is one cell spanning all three columns.
		for (int i = powers.size(); i < ROWS; i++) {
			table.addCell(getBorderedValueCell(" ", 3));
		}

		addLastRow(table);
		return table;
	}

}
