/*
 * Prints the character's foci in an item table of five rows. These are the magical items whose
 * subtype is focus, each named without rating and with its modified value in a narrow level
 * column.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Tools;
import de.rpgframework.shadowrun6.items.ItemSubType;
import de.rpgframework.shadowrun6.items.ItemType;

import java.util.stream.Collectors;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Foci with their rating
 *******************************************************************/
public class FociElement extends ItemElement {

	private final static int ROWS = 5;

	//-------------------------------------------------------------------
	public FociElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		// The focus filter splits the magical items with MagicGearElement, which prints the rest.
		// The widths 85/15 cover the name column and the one level column.
		return getItemTable(PRINT.getString("label.foci"),
				character.getCarriedItems(ItemType.MAGICAL).stream().filter(item -> Shadowrun6Tools.isSubtype(item, ItemSubType.FOCUS)).collect(Collectors.toList()),
				ROWS, CarriedItem::getNameWithoutRating, new String[]{"label.item_level"}, new int[]{85,15},
				focus -> String.valueOf(focus.getModifiedValue()));
	}

}
