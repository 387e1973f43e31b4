/*
 * Builds the sheet block that shows the character's primary ranged weapon, primary melee weapon
 * and primary armor. The block is a six-column inner table placed under a titled header in a
 * one-column outer table. get only does the wrapping; getWeaponsTable writes one header row and
 * three item rows, and addWeapon supplies the name, damage and attack rating cells for both weapon
 * rows. When the print scheme does not print values, none of the three items is looked up, so
 * every value cell gets a blank and the block prints as an empty form.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.items.ItemTemplate;
import de.rpgframework.shadowrun6.items.SR6ItemAttribute;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Primary ranged weapon, primary melee weapon and primary armor
 *******************************************************************/
public class WeaponAndArmorElement extends ItemElement {

	//-------------------------------------------------------------------
	public WeaponAndArmorElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		// A single column, so the titled header that addTableHeader adds sits directly above the
		// whole weapons table.
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		addTableHeader(table, PRINT.getString("label.weaponsarmor"), getWeaponsTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getWeaponsTable() {
		// Kind, name, damage, attack rating, modes and ammunition
		PdfPTable table = new PdfPTable(6);
		table.setWidthPercentage(100);
		// The widths add up to 100, so each one is that column's share of the row: the name column
		// takes 32 parts and the damage column takes 10.
		setRelativeTableWidths(table, new int[]{14,32,10,20,10,14});

		table.addCell(getBorderedLabelCell(" "));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.name")));
		table.addCell(getBCLabelCell(PRINT.getString("label.damage")));
		table.addCell(getBCLabelCell(PRINT.getString("label.attackrating")));
		table.addCell(getBCLabelCell(PRINT.getString("label.modes")));
		table.addCell(getBCLabelCell(PRINT.getString("label.ammunition")));

		// When this is false, all three items below stay null, and every value cell falls back to
		// a blank.
		boolean values = scheme.isPrintingValues();
		CarriedItem<ItemTemplate> ranged = values ? CharacterPrintUtil.getPrimaryLongRangeWeapon(character) : null;
		table.addCell(getBorderedLabelCell(PRINT.getString("label.weapon.ranged")));
		addWeapon(table, ranged);
		// Only the ranged row has modes and ammunition. getText receives the possibly null ranged
		// item here, the same way it does inside addWeapon.
		table.addCell(getBCValueCell(ranged!=null ? CharacterPrintUtil.getModes(ranged) : " "));
		table.addCell(getBCValueCell(getText(ranged, SR6ItemAttribute.AMMUNITION)));

		CarriedItem<ItemTemplate> melee = values ? CharacterPrintUtil.getPrimaryMeleeWeapon(character) : null;
		table.addCell(getBorderedLabelCell(PRINT.getString("label.weapon.melee")));
		addWeapon(table, melee);
		// The melee row has a label and three addWeapon cells, which is four. This blank is the
		// fifth cell and spans the last two columns, bringing the row to six.
		table.addCell(getBorderedValueCell(" ", 2));

		CarriedItem<ItemTemplate> armor = values ? CharacterPrintUtil.getPrimaryArmor(character) : null;
		table.addCell(getBorderedLabelCell(PRINT.getString("label.armor")));
		// The armor row reuses the name column. It is followed by a defense label, the defense
		// value and a two-column blank, which again makes six cells.
		table.addCell(getBorderedValueCell(armor!=null ? armor.getNameWithRating() : " "));
		table.addCell(getBCLabelCell(PRINT.getString("label.defense")));
		table.addCell(getBCValueCell(getText(armor, SR6ItemAttribute.DEFENSE)));
		table.addCell(getBorderedValueCell(" ", 2));

		addLastRow(table);
		return table;
	}

	//-------------------------------------------------------------------
	/**
	 * Name, damage and attack rating; blank cells without a weapon
	 */
	private void addWeapon(PdfPTable table, CarriedItem<ItemTemplate> weapon) {
		// With no weapon, each of the three cells holds a single blank instead of a value, so the
		// row keeps its shape.
		table.addCell(getBorderedValueCell(weapon!=null ? weapon.getNameWithRating() : " "));
		table.addCell(getBCValueCell(getText(weapon, SR6ItemAttribute.DAMAGE)));
		table.addCell(getBCValueCell(getText(weapon, SR6ItemAttribute.ATTACK_RATING)));
	}

}
