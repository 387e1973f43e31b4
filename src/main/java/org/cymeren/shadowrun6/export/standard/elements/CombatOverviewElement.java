/*
 * Builds the compact combat summary inside one four-column table under a heading. Each value is
 * looked up only when the scheme prints values; otherwise the row carries a blank. The weapon
 * block holds the primary ranged weapon and then the primary melee weapon, each with damage,
 * attack rating and a dice pool from getPool. The physical and stun monitors close the table.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.shadowrun.ShadowrunAttribute;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Core;
import de.rpgframework.shadowrun6.Shadowrun6Tools;
import de.rpgframework.shadowrun6.items.ItemTemplate;
import de.rpgframework.shadowrun6.items.SR6ItemAttribute;

import java.util.Arrays;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Initiative, minor actions, defense pool, the primary weapons with their pools and the
 * condition monitors
 *******************************************************************/
public class CombatOverviewElement extends ItemElement {

	//-------------------------------------------------------------------
	public CombatOverviewElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);
		addTableHeader(table, PRINT.getString("label.combatoverview"), getOverviewTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getOverviewTable() {
		PdfPTable table = new PdfPTable(4);
		table.setWidthPercentage(100);
		// The widths add up to 100. A value row spans columns 1-2 for its label and 3-4 for its
		// value, while the weapon rows use each column on its own.
		setRelativeTableWidths(table, new int[] {46,16,22,16});
		boolean printValues = scheme.isPrintingValues();

		addValueRow(table, "label.physicalcombat.initiative", printValues ? Shadowrun6Tools.getInitiativeString(character, ShadowrunAttribute.INITIATIVE_PHYSICAL) : " ");
		addValueRow(table, "label.minoractions", printValues ? CharacterPrintUtil.getModifiedAttributeValue(character, ShadowrunAttribute.MINOR_ACTION) : " ");
		addValueRow(table, "label.defensepool", printValues ? CharacterPrintUtil.getModifiedAttributeValue(character, ShadowrunAttribute.DEFENSE_POOL_PHYSICAL) : " ");

		table.addCell(getBorderedLabelCell(PRINT.getString("label.weapon")));
		table.addCell(getBCLabelCell(PRINT.getString("label.damage")));
		table.addCell(getBCLabelCell(PRINT.getString("label.attackrating")));
		table.addCell(getBCLabelCell(PRINT.getString("label.pool")));
		for (CarriedItem<ItemTemplate> weapon : Arrays.asList(CharacterPrintUtil.getPrimaryLongRangeWeapon(character), CharacterPrintUtil.getPrimaryMeleeWeapon(character))) {
			// A blank form or a missing weapon still gets a row: one empty cell spanning all four
			// columns, so the weapon block always has two rows.
			if (!printValues || weapon==null) {
				table.addCell(getBorderedValueCell(" ", 4));
				continue;
			}
			table.addCell(getBorderedValueCell(weapon.getNameWithRating()));
			table.addCell(getBCValueCell(getText(weapon, SR6ItemAttribute.DAMAGE)));
			table.addCell(getBCValueCell(getText(weapon, SR6ItemAttribute.ATTACK_RATING)));
			table.addCell(getBCValueCell(getPool(weapon)));
		}

		addMonitor(table, "label.physical", ShadowrunAttribute.BODY);
		addMonitor(table, "label.stun", ShadowrunAttribute.WILLPOWER);
		addLastRow(table);
		return table;
	}

	//-------------------------------------------------------------------
	private void addValueRow(PdfPTable table, String key, String value) {
		// Both cells span two columns, so each call fills exactly one four-column row.
		table.addCell(getBorderedLabelCell(PRINT.getString(key), 2));
		table.addCell(getBorderedValueCell(value, 2));
	}

	//-------------------------------------------------------------------
	/**
	 * The weapon's skill with Agility
	 */
	private String getPool(CarriedItem<ItemTemplate> weapon) {
		// Firearms is the default for any item type that no case names.
		String skill = "firearms";
		switch (CharacterPrintUtil.getItemType(weapon)) {
		case WEAPON_CLOSE_COMBAT:
			skill = "close_combat";
			break;
		case WEAPON_RANGED:
			skill = "athletics";
			break;
		case WEAPON_SPECIAL:
			skill = "exotic_weapons";
			break;
		default:
		}
		// Example: a weapon of type WEAPON_CLOSE_COMBAT looks up the skill close_combat and pairs
		// it with Agility for the pool shown in its weapon row.
		return Shadowrun6Tools.getSkillPool(character, Shadowrun6Core.getSkill(skill), ShadowrunAttribute.AGILITY).toString();
	}

	//-------------------------------------------------------------------
	/**
	 * The physical (BODY) or stun (WILLPOWER) monitor
	 */
	private void addMonitor(PdfPTable table, String key, ShadowrunAttribute attr) {
		table.addCell(getBorderedLabelCell(PRINT.getString(key), 4));
		// The boxes come as a table, so they are wrapped in a cell spanning the full four columns
		// below the label row.
		PdfPCell cell = getWrapperCell(getMonitorBoxes(attr));
		cell.setColspan(4);
		table.addCell(cell);
	}

}
