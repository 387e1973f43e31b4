/*
 * Prints one ranged weapon, picked by position from CharacterPrintUtil.getLongRangeWeapons, as a
 * titled five-column table. The table shows damage, fire modes and ammunition, then one attack
 * rating per range, then the accessories. On a blank form no weapon is looked up, every value cell
 * prints blank and the title is generic. getWeaponTable is protected so a subclass can frame it,
 * as LongrangeWeaponWithImageSingleElement does.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.data.DataItemValue;
import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.items.ItemTemplate;
import de.rpgframework.shadowrun6.items.SR6ItemAttribute;

import java.util.stream.Collectors;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * One ranged weapon: damage, fire modes, ammunition, attack ratings by range and accessories
 *******************************************************************/
public class LongRangeWeaponSingleElement extends ItemElement {

	/**
	 * The five ranges match the five columns, and each name also forms the label key label.range
	 * plus that name.
	 */
	private final static String[] RANGES = {"close", "near", "medium", "far", "extreme"};

	/** null where values are not printed */
	protected CarriedItem<ItemTemplate> weapon;

	//-------------------------------------------------------------------
	public LongRangeWeaponSingleElement(PrintScheme printScheme, Shadowrun6Character character, int index) {
		super(printScheme, character);
		if (scheme.isPrintingValues())
			weapon = CharacterPrintUtil.getLongRangeWeapons(character).get(index);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);
		addTableHeader(table, weapon!=null ? weapon.getNameWithRating() : PRINT.getString("label.longrangeweapon"), getWeaponTable());
		return table;
	}

	//-------------------------------------------------------------------
	protected PdfPTable getWeaponTable() {
		PdfPTable table = new PdfPTable(5);
		table.setWidthPercentage(100);

		table.addCell(getBorderedLabelCell(PRINT.getString("label.damage")));
		// Modes and ammunition span two columns each, so together with damage the row fills all
		// five.
		table.addCell(getBorderedLabelCell(PRINT.getString("label.modes"), 2));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.ammunition"), 2));
		table.addCell(getBorderedValueCell(getText(weapon, SR6ItemAttribute.DAMAGE)));
		table.addCell(getBorderedValueCell(weapon!=null ? CharacterPrintUtil.getModes(weapon) : " ", 2));
		table.addCell(getBorderedValueCell(getText(weapon, SR6ItemAttribute.AMMUNITION), 2));

		PdfPCell cell = getLabelCell(PRINT.getString("label.attackrating"), titleFont);
		cell.setColspan(5);
		table.addCell(cell);
		// Such as 10/10/8/-/-, one value a range
		String[] ratings = getText(weapon, SR6ItemAttribute.ATTACK_RATING).split("/");
		for (String range : RANGES)
			table.addCell(getBCLabelCell(PRINT.getString("label.range."+range)));
		for (int i=0; i<RANGES.length; i++)
			table.addCell(getBCValueCell(i<ratings.length ? ratings[i] : " "));

		table.addCell(getBorderedLabelCell(PRINT.getString("label.accessory"), 5));
		// A weapon without accessories prints an empty string here.
		String accessories = weapon==null ? " " : weapon.getAccessories().stream().map(DataItemValue::getNameWithRating).collect(Collectors.joining(", "));
		table.addCell(getBorderedValueCell(accessories, 5));
		addLastRow(table);
		return table;
	}

}
