/*
 * Prints a spellcasting table with three columns: label, test and pool. It has rows for tradition,
 * Magic, spellcasting and drain resistance. The flag for printing values is read once. In the
 * blank form the tradition is null and each pool prints a single space, so the same rows appear
 * empty.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun.ShadowrunAttribute;
import de.rpgframework.shadowrun.Tradition;
import de.rpgframework.shadowrun6.SR6Skill;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Core;
import de.rpgframework.shadowrun6.Shadowrun6Tools;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Tradition, magic, sorcery pool and drain resistance
 *******************************************************************/
public class SpellCastingElement extends BasicElement {

	//-------------------------------------------------------------------
	public SpellCastingElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		addTableHeader(table, PRINT.getString("label.spellcasting"), getSpellCastingTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getSpellCastingTable() {
		PdfPTable table = new PdfPTable(3);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[]{35,45,20});
		// Tradition is null in the blank form, and the drain row below also handles a null
		// tradition.
		boolean values = scheme.isPrintingValues();
		Tradition tradition = values ? character.getTradition() : null;

		// Header row with an empty corner, then the test and pool labels.
		table.addCell(getBorderedLabelCell(" "));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.test")));
		table.addCell(getBCLabelCell(PRINT.getString("label.pool")));

		table.addCell(getBorderedLabelCell(PRINT.getString("label.tradition")));
		// The tradition name spans the test and pool columns.
		table.addCell(getBorderedValueCell(tradition!=null ? tradition.getName() : " ", 2));

		table.addCell(getBorderedLabelCell(ShadowrunAttribute.MAGIC.getName()));
		// The Magic row has no test text, only the modified attribute value as its pool.
		table.addCell(getBorderedValueCell(" "));
		table.addCell(getBCValueCell(values ? CharacterPrintUtil.getModifiedAttributeValue(character, ShadowrunAttribute.MAGIC) : " "));

		SR6Skill sorcery = Shadowrun6Core.getSkill("sorcery");
		table.addCell(getBorderedLabelCell(PRINT.getString("label.spellcasting")));
		// The test text is sorcery plus Magic, while the pool is looked up by the "spellcasting"
		// name.
		table.addCell(getBorderedValueCell(sorcery.getName()+" + "+ShadowrunAttribute.MAGIC.getName()));
		table.addCell(getBCValueCell(values ? Shadowrun6Tools.getSkillPool(character, sorcery, "spellcasting").toString() : " "));

		// Drain is resisted with Willpower and the attribute of the tradition.
		table.addCell(getBorderedLabelCell(PRINT.getString("label.drainresist")));
		if (tradition!=null) {
			ShadowrunAttribute attribute = tradition.getTraditionAttribute();
			table.addCell(getBorderedValueCell(ShadowrunAttribute.WILLPOWER.getName()+" + "+attribute.getName()));
			// Sum of the two modified values: Willpower 4 and a tradition attribute of 5 print
			// "9".
			table.addCell(getBCValueCell(String.valueOf(getAttributeModifiedValue(ShadowrunAttribute.WILLPOWER)+getAttributeModifiedValue(attribute))));
		} else {
			// Without a tradition, a line is left to write the attribute in by hand and the pool
			// stays blank.
			table.addCell(getBorderedValueCell(ShadowrunAttribute.WILLPOWER.getName()+" + ____"));
			table.addCell(getBCValueCell(" "));
		}

		addLastRow(table);
		return table;
	}

}
