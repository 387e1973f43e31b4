/*
 * Prints the matrix tests (initiative, defense, biofeedback resistance and, where it applies,
 * fading resistance) with their dice pools. Defense and biofeedback add the firewall that a
 * PersonaElement for the same character reports to Intuition and Willpower, so both elements agree
 * on the device used. Pools are computed in every case, but addRow prints them only when values
 * are printed. The fading row appears on the blank form, or when the character has a magic or
 * resonance type that uses resonance. Because && binds tighter than ||, a null type without values
 * printed still gets the row.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun.ShadowrunAttribute;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Tools;
import de.rpgframework.shadowrun6.items.SR6ItemAttribute;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/**
 * Matrix initiative, defense and resistance tests with the pools the attributes and the
 * persona's device give; the device's part is left open without one.
 */
public class MatrixOverviewElement extends BasicElement {

	//-------------------------------------------------------------------
	public MatrixOverviewElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		addTableHeader(table, PRINT.getString("label.matrixoverview"), getOverviewTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getOverviewTable() {
		// Three columns hold the row name, the test description and the pool, with the pool
		// narrowest at 20.
		PdfPTable table = new PdfPTable(3);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[] {35,45,20});

		table.addCell(getBorderedLabelCell(" "));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.test")));
		table.addCell(getBCLabelCell(PRINT.getString("label.pool")));
		addRow(table, "label.matrixinitiative", "label.matrixoverview.initiative.test", Shadowrun6Tools.getInitiativeString(character, ShadowrunAttribute.INITIATIVE_MATRIX));
		// A throwaway PersonaElement supplies the firewall as text, so a missing device shows up
		// as a non-numeric string rather than a number.
		String firewall = new PersonaElement(scheme, character).getValue(SR6ItemAttribute.FIREWALL);
		addRow(table, "label.defense", "label.matrixoverview.defense.test", getPoolWithFirewall(ShadowrunAttribute.INTUITION, firewall));
		// The fading row below, when present, sums modified Willpower and Logic directly, with no
		// device part.
		addRow(table, "label.matrixoverview.biofeedback", "label.matrixoverview.biofeedback.test", getPoolWithFirewall(ShadowrunAttribute.WILLPOWER, firewall));
		// Fading only for resonance users, and on the blank form
		if (!scheme.isPrintingValues() || character.getMagicOrResonanceType()!=null && character.getMagicOrResonanceType().usesResonance())
			addRow(table, "label.resistfading", "label.matrixoverview.fading.test", String.valueOf(getAttributeModifiedValue(ShadowrunAttribute.WILLPOWER)+getAttributeModifiedValue(ShadowrunAttribute.LOGIC)));

		addLastRow(table);
		return table;
	}

	//-------------------------------------------------------------------
	private void addRow(PdfPTable table, String key, String testKey, String pool) {
		table.addCell(getBorderedLabelCell(PRINT.getString(key)));
		table.addCell(getBorderedLabelCell(PRINT.getString(testKey), normalFont));
		// On the blank form the pool is replaced by a blank even though it was computed.
		table.addCell(getBCValueCell(scheme.isPrintingValues() ? pool : " "));
	}

	//-------------------------------------------------------------------
	/**
	 * The attribute plus the firewall of the device the persona shows, as that element prints
	 * it; "?" for the firewall without such a device
	 */
	private String getPoolWithFirewall(ShadowrunAttribute attribute, String firewall) {
		// Only a string of digits counts as a number. For example, with Intuition 5 and firewall
		// "-", the result is "5 + ?", which leaves the device part to be filled in.
		if (!firewall.matches("\\d+"))
			return getAttributeModifiedValue(attribute)+" + ?";
		// With Intuition 4 and firewall "3", the result is "7".
		return String.valueOf(getAttributeModifiedValue(attribute)+Integer.parseInt(firewall));
	}

}
