/*
 * Lists all ranged and close-combat weapons of the character in the compact sheet, one row each
 * under five red headers. Damage, attack rating and ammunition all come from
 * CharacterPrintUtil.getItemAttributeText through getAttributeCell. The modes text comes from
 * CharacterPrintUtil.getModes.
 */
package org.cymeren.shadowrun6.export.compact.pages.tables;

import com.itextpdf.text.DocumentException;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.items.ItemTemplate;
import de.rpgframework.shadowrun6.items.SR6ItemAttribute;

import java.util.List;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.compact.CompactPrintUtil;

/*******************************************************************
 * Weapons, ranged before melee, primary first: name, damage, attack ratings, fire modes and
 * ammunition
 *******************************************************************/
public class WeaponsTable extends BaseTable {

	/**
	 * The length of this array sets the column count, so the widths array below must have the same
	 * five entries.
	 */
	private final static String[] HEADERS = {"label.weapons", "label.damage", "label.attackrating", "label.modes", "label.ammunition"};

	//-------------------------------------------------------------------
	public WeaponsTable(Shadowrun6Character character) {
		super(character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable createTable() {
		PdfPTable table = new PdfPTable(HEADERS.length);
		table.setWidthPercentage(100f);
		try {
			// The relative widths add up to 100, so each number reads as a percentage of the table
			// width.
			table.setWidths(new int[]{36,10,24,14,16});
		} catch (DocumentException e) {
			throw new ExceptionConverter(e);
		}
		for (String header : HEADERS)
			table.addCell(getCell(CompactPrintUtil.PRINT.getString(header), CompactPrintUtil.labelFontRed));

		// Ranged weapons come first, with close-combat weapons appended after them; within each
		// group the order is the one CharacterPrintUtil returns.
		List<CarriedItem<ItemTemplate>> weapons = CharacterPrintUtil.getLongRangeWeapons(character);
		weapons.addAll(CharacterPrintUtil.getCloseCombatWeapons(character));
		// Each weapon adds exactly five cells, so every row is complete. A character without
		// weapons gets only the header row.
		for (CarriedItem<ItemTemplate> weapon : weapons) {
			table.addCell(getCell(weapon.getNameWithRating(), CompactPrintUtil.normalFont));
			table.addCell(getAttributeCell(weapon, SR6ItemAttribute.DAMAGE));
			table.addCell(getAttributeCell(weapon, SR6ItemAttribute.ATTACK_RATING));
			table.addCell(getCell(CharacterPrintUtil.getModes(weapon), CompactPrintUtil.normalFont));
			table.addCell(getAttributeCell(weapon, SR6ItemAttribute.AMMUNITION));
		}
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPCell getAttributeCell(CarriedItem<ItemTemplate> weapon, SR6ItemAttribute attr) {
		return getCell(CharacterPrintUtil.getItemAttributeText(weapon, attr), CompactPrintUtil.normalFont);
	}

}
