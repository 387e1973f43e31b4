/*
 * Lists the character's rituals in a two-column table of name and threshold, wrapped in a titled
 * one-column table. getRitualsTable writes the labels, one row per ritual, blank padding rows and
 * the closing row. In the blank form the ritual list is empty, so only padding prints.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.data.DataItemValue;
import de.rpgframework.shadowrun6.MagicData;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.util.List;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Rituals with their threshold
 *******************************************************************/
public class RitualsElement extends BasicElement {

	/**
	 * Minimum number of ritual rows.
	 */
	private final static int ROWS = 4;

	//-------------------------------------------------------------------
	public RitualsElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		addTableHeader(table, PRINT.getString("label.rituals"), getRitualsTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getRitualsTable() {
		PdfPTable table = new PdfPTable(2);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[]{80,20});

		table.addCell(getBorderedLabelCell(PRINT.getString("label.name")));
		table.addCell(getBCLabelCell(PRINT.getString("label.threshold")));

		// The blank form takes an empty list, so the loop below writes nothing and only padding
		// remains.
		List<DataItemValue<MagicData>> rituals = scheme.isPrintingValues() ? character.getRituals() : List.of();
		for (DataItemValue<MagicData> ritual : rituals) {
			table.addCell(getBorderedValueCell(ritual.getName()));
			// The threshold column shows the cost value of the ritual's data.
			table.addCell(getBCValueCell(ritual.getModifyable().getCost()));
		}
		// Pads up to ROWS. Each blank cell spans both columns, so it fills a whole row. With six
		// rituals no padding is added.
		for (int i = rituals.size(); i < ROWS; i++) {
			table.addCell(getBorderedValueCell(" ", 2));
		}

		addLastRow(table);
		return table;
	}

}
