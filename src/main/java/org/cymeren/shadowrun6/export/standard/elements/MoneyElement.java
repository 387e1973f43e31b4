/*
 * Shows the character's nuyen on one row and, below it, a small ledger of five blank rows with
 * date, description and amount columns. get() wraps this table under a header. The nuyen value is
 * printed only when the scheme prints values.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun6.Shadowrun6Character;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Nuyen, with blank rows to note income and expenses
 *******************************************************************/
public class MoneyElement extends BasicElement {

	/**
	 * This is the number of blank ledger rows. They are always blank, since no transactions are
	 * read.
	 */
	private final static int ROWS = 5;

	//-------------------------------------------------------------------
	public MoneyElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		addTableHeader(table, PRINT.getString("label.money"), getMoneyTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getMoneyTable() {
		PdfPTable table = new PdfPTable(3);
		table.setWidthPercentage(100);
		// The description column takes 60 of the width, with date and amount at 20 each.
		setRelativeTableWidths(table, new int[]{20,60,20});

		// The label spans two columns so the nuyen value lands in the amount column of the ledger
		// below.
		table.addCell(getBorderedLabelCell(PRINT.getString("label.nuyen"), 2));
		table.addCell(getBCValueCell(scheme.isPrintingValues() ? String.valueOf(character.getNuyen()) : " "));

		table.addCell(getBorderedLabelCell(PRINT.getString("label.date")));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.description")));
		table.addCell(getBCLabelCell(PRINT.getString("label.amount")));
		// Each blank cell spans all three columns, making one full ledger row per iteration.
		for (int i = 0; i < ROWS; i++)
			table.addCell(getBorderedValueCell(" ", 3));

		addLastRow(table);
		return table;
	}

}
