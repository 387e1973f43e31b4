/*
 * Lists the character's gear excluding ammunition, through ItemElement's getItemTable, padded to
 * ROWS rows. Each item contributes its name without rating, a rating, a count and its accessories.
 * The three value functions are applied in the same order as the three header keys, and the widths
 * array has one more entry than the headers, for the name column.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.data.DataItemValue;
import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.items.ItemType;

import java.util.stream.Collectors;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * All gear with rating, count and accessories; the ammunition has a table of its own
 *******************************************************************/
public class NormalGearElement extends ItemElement {

	/**
	 * This is the target row count passed to getItemTable.
	 */
	private final static int ROWS = 15;

	//-------------------------------------------------------------------
	public NormalGearElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		// Items whose type per CharacterPrintUtil is ammunition are filtered out first. A rating
		// of zero or less prints as an empty string, and accessories are joined with ", ", giving
		// an empty cell when there are none.
		return getItemTable(PRINT.getString("label.gear"),
				character.getCarriedItems(ItemType.gearTypes()).stream().filter(item -> CharacterPrintUtil.getItemType(item)!=ItemType.AMMUNITION).collect(Collectors.toList()),
				ROWS, CarriedItem::getNameWithoutRating, new String[]{"label.item_level", "label.count", "label.accessory"}, new int[]{35,7,7,51},
				item -> item.getModifiedValue()>0 ? String.valueOf(item.getModifiedValue()) : "",
				item -> String.valueOf(item.getCount()),
				item -> item.getAccessories().stream().map(DataItemValue::getNameWithRating).collect(Collectors.joining(", ")));
	}

}
