/*
 * Prints the character's armor through ItemElement.getItemTable with one value column for defense.
 * The armor list comes from CharacterPrintUtil, and the lambda supplies each item's defense text.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.items.SR6ItemAttribute;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Armor with its defense, the primary one first
 *******************************************************************/
public class SmallArmorElement extends ItemElement {

	//-------------------------------------------------------------------
	public SmallArmorElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		// Widths 85 and 15 split the name column from the single defense column.
		return getItemTable(PRINT.getString("label.armor"), CharacterPrintUtil.getArmors(character), 3,
				new String[] {"label.defense"}, new int[] {85,15},
				item -> getText(item, SR6ItemAttribute.DEFENSE));
	}

}
