/*
 * Builds the martial arts block as a blank form only: get() wraps a two-column table under a
 * translated header, and that table holds a label row for style and technique followed by eleven
 * blank rows. No character data is read, so the printed output is the same whether or not values
 * are printed.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun6.Shadowrun6Character;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Martial arts styles and their techniques, in rows to fill in by hand
 *******************************************************************/
public class MartialArtsElement extends BasicElement {

	//-------------------------------------------------------------------
	public MartialArtsElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		// A single-column outer table carries the header and, below it, the inner table built by
		// getMartialArtsTable().
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);
		addTableHeader(table, PRINT.getString("label.martialarts"), getMartialArtsTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getMartialArtsTable() {
		PdfPTable table = new PdfPTable(2);
		table.setWidthPercentage(100);
		// Style gets 40 and technique 60 of the relative widths, so the technique column is the
		// wider one.
		setRelativeTableWidths(table, new int[] {40,60});
		table.addCell(getBorderedLabelCell(PRINT.getString("label.martialarts.style")));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.martialarts.technique")));
		// The character holds no martial arts
		for (int i=0; i<11; i++)
			table.addCell(getBorderedValueCell(" ", 2));
		// This runs after the eleven blank rows, so whatever addLastRow adds closes the table
		// below them.
		addLastRow(table);
		return table;
	}

}
