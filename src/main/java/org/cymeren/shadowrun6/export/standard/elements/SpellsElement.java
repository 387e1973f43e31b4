/*
 * Lists spells in a seven-column table, grouped under category headings and wrapped in a titled
 * table. getSpellsTable writes the labels, then a heading row per category followed by its spells.
 * It counts the rows it used and pads up to ROWS. In the blank form no category is printed, so the
 * table is all padding.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun.ASpell;
import de.rpgframework.shadowrun.SpellValue;
import de.rpgframework.shadowrun6.SR6Spell;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.util.List;
import java.util.Map;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Spells grouped by category
 *******************************************************************/
public class SpellsElement extends BasicElement {

	/**
	 * Minimum number of rows, counting category headings as rows.
	 */
	private final static int ROWS = 15;

	//-------------------------------------------------------------------
	public SpellsElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		addTableHeader(table, PRINT.getString("label.spells"), getSpellsTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getSpellsTable() {
		PdfPTable table = new PdfPTable(7);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[]{34,11,11,11,9,10,14});

		table.addCell(getBorderedLabelCell(PRINT.getString("label.name")));
		table.addCell(getBCLabelCell(PRINT.getString("label.type")));
		table.addCell(getBCLabelCell(PRINT.getString("label.range")));
		table.addCell(getBCLabelCell(PRINT.getString("label.duration")));
		table.addCell(getBCLabelCell(PRINT.getString("label.drain")));
		table.addCell(getBCLabelCell(PRINT.getString("label.damage")));
		table.addCell(getBCLabelCell(PRINT.getString("label.page")));

		// Each category takes a row for its name above its spells.
		int rows = 0;
		if (scheme.isPrintingValues()) {
			// Categories print in the iteration order of the map that getSpellsByCategory returns.
			for (Map.Entry<ASpell.Category, List<SpellValue<SR6Spell>>> entry : CharacterPrintUtil.getSpellsByCategory(character).entrySet()) {
				// The heading's label key is "label.spells." plus the lower-cased category name.
				// It spans all seven columns in the title font.
				table.addCell(getBorderedLabelCell(PRINT.getString("label.spells."+entry.getKey().name().toLowerCase()), titleFont, 7));
				for (SpellValue<SR6Spell> spellValue : entry.getValue()) {
					SR6Spell spell = spellValue.getModifyable();
					// When there is no page reference, the last cell gets a space instead.
					String reference = CharacterPrintUtil.getPageReference(spell.getPageReferences());
					table.addCell(getBorderedValueCell(spellValue.getName()));
					table.addCell(getBCValueCell(spell.getType()));
					table.addCell(getBCValueCell(spell.getRange()));
					table.addCell(getBCValueCell(spell.getDuration()));
					// Drain is numeric and converted with String.valueOf.
					table.addCell(getBCValueCell(String.valueOf(spell.getDrain())));
					table.addCell(getBCValueCell(spell.getDamage()));
					table.addCell(getBCValueCell(reference!=null ? reference : " "));
				}
				// Adds the spells plus one for the heading: categories of 3 and 4 spells count
				// 3+1+4+1 = 9, leaving 6 blank rows.
				rows += entry.getValue().size()+1;
			}
		}
		// Pads with row-wide cells; at 15 or more rows nothing is added.
		for (int i = rows; i < ROWS; i++) {
			table.addCell(getBorderedValueCell(" ", 7));
		}

		addLastRow(table);
		return table;
	}

}
