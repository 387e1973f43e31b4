/*
 * Lists carried items of the ammunition type through ItemElement's shared item table. The one
 * extra column is labelled by the count key and holds each item's count; the widths give 85 parts
 * to the first column and 15 to the count.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.items.ItemType;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Ammunition with its count
 *******************************************************************/
public class AmmunitionElement extends ItemElement {

	//-------------------------------------------------------------------
	public AmmunitionElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		return getItemTable(PRINT.getString("label.ammunition"), character.getCarriedItems(ItemType.AMMUNITION), 4,
				new String[] {"label.count"}, new int[] {85,15},
				item -> String.valueOf(item.getCount()));
	}

}
