/*
 * Lists the character's SINs with their rating in a two-column table inside a titled wrapper,
 * padded to a minimum height. In the blank form the SIN list is empty, so the form shows only
 * blank rows.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun.SIN;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.util.ArrayList;
import java.util.List;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * SINs with their rating
 *******************************************************************/
public class SINElement extends BasicElement {

	/**
	 * Minimum number of SIN rows.
	 */
	private final static int ROWS = 5;

	//-------------------------------------------------------------------
	public SINElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		addTableHeader(table, PRINT.getString("label.sins"), getSINTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getSINTable() {
		PdfPTable table = new PdfPTable(2);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[]{80,20});

		table.addCell(getBorderedLabelCell(PRINT.getString("label.name")));
		table.addCell(getBCLabelCell(PRINT.getString("label.item_level")));

		// The blank form takes an empty list so no character data is printed.
		List<SIN> sins = scheme.isPrintingValues() ? character.getSINs() : new ArrayList<>();
		for (SIN sin : sins) {
			table.addCell(getBorderedValueCell(sin.getName()));
			// The rating column shows the SIN's quality, converted with String.valueOf.
			table.addCell(getBCValueCell(String.valueOf(sin.getQuality())));
		}
		// Pads up to ROWS with one row-wide cell each: two SINs give three blank rows.
		for (int i = sins.size(); i < ROWS; i++)
			table.addCell(getBorderedValueCell(" ", 2));

		addLastRow(table);
		return table;
	}

}
