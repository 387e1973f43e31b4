/*
 * Prints name, metatype, magic or resonance type, and free and invested karma in a four-column
 * table under a header. The name value spans three columns and fills its row alone, while the
 * other fields pair up two per row. On the blank form every value is a blank cell, so the layout
 * stays the same.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun6.Shadowrun6Character;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Name, metatype, magic or resonance type and karma
 *******************************************************************/
public class PersonalDataElement extends BasicElement {

	//-------------------------------------------------------------------
	public PersonalDataElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		addTableHeader(table, PRINT.getString("label.personaldata"), getPersonalDataTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getPersonalDataTable() {
		// Label/value pairs, two a row; the name takes a whole row.
		PdfPTable table = new PdfPTable(4);
		table.setWidthPercentage(100);
		// The two label columns get 22 and 24 of the width and the value columns 28 and 26.
		setRelativeTableWidths(table, new int[]{22,28,24,26});

		boolean values = scheme.isPrintingValues();
		table.addCell(getBorderedLabelCell(PRINT.getString("label.name")));
		// A span of three makes label plus value a full row, and the name is set in bold.
		table.addCell(getBorderedValueCell(values ? character.getName() : " ", boldFont, 3));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.metatype")));
		table.addCell(getBorderedValueCell(values ? character.getMetatype().getName() : " "));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.magicresonance")));
		// On this path the magic or resonance type is read without a null check whenever values
		// are printed.
		table.addCell(getBorderedValueCell(values ? character.getMagicOrResonanceType().getName() : " "));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.karma.free")));
		// Free and invested karma share the last row as two label/value pairs.
		table.addCell(getBorderedValueCell(values ? String.valueOf(character.getKarmaFree()) : " "));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.karma.invested")));
		table.addCell(getBorderedValueCell(values ? String.valueOf(character.getKarmaInvested()) : " "));

		addLastRow(table);
		return table;
	}

}
