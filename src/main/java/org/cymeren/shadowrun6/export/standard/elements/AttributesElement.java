/*
 * Builds the attributes box: inside a framed title bar, a five-column table pairs each attribute
 * row (name, natural and modified value) with one derived value in the two right-hand columns.
 * Rows are the primary attributes followed by Edge, Magic or Resonance, and Essence. Row i takes
 * DERIVED entry i, and rows past the end of DERIVED get a blank span. Values are printed only when
 * the scheme prints values and the character has that attribute; otherwise cells hold a single
 * space, which gives the blank form.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun.ShadowrunAttribute;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Tools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Attributes with natural and modified value, beside the derived values
 *******************************************************************/
public class AttributesElement extends BasicElement {

	/**
	 * Order matters: entry i is printed beside attribute row i, so reordering this list moves
	 * derived values to other rows.
	 */
	private final static List<ShadowrunAttribute> DERIVED = Arrays.asList(ShadowrunAttribute.INITIATIVE_PHYSICAL,
			ShadowrunAttribute.INITIATIVE_ASTRAL, ShadowrunAttribute.INITIATIVE_MATRIX, ShadowrunAttribute.MINOR_ACTION,
			ShadowrunAttribute.DEFENSE_POOL_PHYSICAL, ShadowrunAttribute.COMPOSURE, ShadowrunAttribute.JUDGE_INTENTIONS,
			ShadowrunAttribute.MEMORY, ShadowrunAttribute.LIFT_CARRY);

	//-------------------------------------------------------------------
	public AttributesElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		addTableHeader(table, PRINT.getString("label.attributes"), getAttributesTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getAttributesTable() {
		// Attribute, natural, modified, then derived value and its value
		PdfPTable table = new PdfPTable(5);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[]{20,12,13,37,18});

		table.addCell(getBorderedLabelCell(PRINT.getString("label.attribute")));
		table.addCell(getBCLabelCell(PRINT.getString("label.natural")));
		table.addCell(getBCLabelCell(PRINT.getString("label.modified")));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.derived")));
		table.addCell(getBCLabelCell(PRINT.getString("label.value")));

		List<ShadowrunAttribute> attributes = new ArrayList<>(Arrays.asList(ShadowrunAttribute.primaryValues()));
		// On the blank form this is false, so the row is MAGIC and gets the combined
		// magic-or-resonance label below.
		boolean resonance = scheme.isPrintingValues() && character.getMagicOrResonanceType().usesResonance();
		attributes.addAll(Arrays.asList(ShadowrunAttribute.EDGE, resonance ? ShadowrunAttribute.RESONANCE : ShadowrunAttribute.MAGIC, ShadowrunAttribute.ESSENCE));
		// Eleven attributes face nine derived values; the last two derived cells stay blank.
		for (int i=0; i<attributes.size(); i++) {
			ShadowrunAttribute attr = attributes.get(i);
			// False for every attribute on the blank form, so both value cells get a space.
			boolean known = hasValue(attr);
			// The blank form leaves open whether the row is magic or resonance.
			String name = attr==ShadowrunAttribute.MAGIC && !scheme.isPrintingValues() ? PRINT.getString("label.magicresonance") : attr.getName();
			table.addCell(getBorderedLabelCell(name, normalFont, 1));
			table.addCell(getBCValueCell(known ? CharacterPrintUtil.getAttributeNaturalValue(character, attr) : " "));
			table.addCell(getBCValueCell(known ? CharacterPrintUtil.getModifiedAttributeValue(character, attr) : " "));
			if (i<DERIVED.size()) {
				ShadowrunAttribute derived = DERIVED.get(i);
				table.addCell(getBorderedLabelCell(derived.getName(), normalFont, 1));
				// The three INITIATIVE entries are picked by their enum constant's name and
				// printed through getInitiativeString; the rest print their modified value. A
				// derived attribute without value leaves a space.
				table.addCell(getBCValueCell(!hasValue(derived) ? " "
						: derived.name().startsWith("INITIATIVE") ? Shadowrun6Tools.getInitiativeString(character, derived)
						: CharacterPrintUtil.getModifiedAttributeValue(character, derived)));
			} else {
				// Covers both derived columns so the row stays five columns wide.
				table.addCell(getBorderedValueCell(" ", 2));
			}
		}

		addLastRow(table);
		return table;
	}

	//-------------------------------------------------------------------
	private boolean hasValue(ShadowrunAttribute attr) {
		// Needs both the scheme to print values and the character to have the attribute; a null
		// attribute counts as no value.
		return scheme.isPrintingValues() && character.getAttribute(attr)!=null;
	}

}
