/*
 * Builds the compact sheet's attribute strip as a table with one column per attribute and exactly
 * two rows. The first row holds red short names and the second the modified values. The column
 * list is the primary attributes plus essence and edge, with magic and resonance added depending
 * on the character's magic or resonance type.
 */
package org.cymeren.shadowrun6.export.compact.pages.tables;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun.ShadowrunAttribute;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.compact.CompactPrintUtil;

/*******************************************************************
 * Attributes in one row: short name above the modified value, then essence, edge and magic or
 * resonance for those who use it
 *******************************************************************/
public class StatsTable extends BaseTable {

	//-------------------------------------------------------------------
	public StatsTable(Shadowrun6Character character) {
		super(character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable createTable() {
		// Arrays.asList is fixed-size, so the result is copied into an ArrayList before appending.
		List<ShadowrunAttribute> attributes = new ArrayList<>(Arrays.asList(ShadowrunAttribute.primaryValues()));
		attributes.add(ShadowrunAttribute.ESSENCE);
		attributes.add(ShadowrunAttribute.EDGE);
		// usesMagic and usesResonance are checked independently; if a type returns true for both,
		// both columns are added.
		if (character.getMagicOrResonanceType().usesMagic())
			attributes.add(ShadowrunAttribute.MAGIC);
		if (character.getMagicOrResonanceType().usesResonance())
			attributes.add(ShadowrunAttribute.RESONANCE);

		// The column count comes from the final list, so the header loop and the value loop below
		// each fill exactly one row.
		PdfPTable table = new PdfPTable(attributes.size());
		table.setWidthPercentage(100f);
		for (ShadowrunAttribute attr : attributes)
			table.addCell(CompactPrintUtil.getCenteredCell(attr.getShortName(), CompactPrintUtil.labelFontRed));
		// This loop walks the same list in the same order as the header loop; that is what keeps
		// each value under its name.
		for (ShadowrunAttribute attr : attributes)
			table.addCell(CompactPrintUtil.getCenteredCell(CharacterPrintUtil.getModifiedAttributeValue(character, attr), CompactPrintUtil.normalFont));
		return table;
	}

}
