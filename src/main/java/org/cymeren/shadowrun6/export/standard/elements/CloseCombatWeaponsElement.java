/*
 * Lists the close combat weapons in a table of name, damage and attack rating, using the parent's
 * shared item table.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.items.SR6ItemAttribute;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Close combat weapons with damage and attack rating, the primary one first
 *******************************************************************/
public class CloseCombatWeaponsElement extends ItemElement {

	//-------------------------------------------------------------------
	public CloseCombatWeaponsElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		// The 3 sits where the bodytech table passes its row count. Three widths cover the name
		// column and the two keyed columns, and each lambda fills one keyed column in the order of
		// the keys.
		return getItemTable(PRINT.getString("label.closecombatweapons"), CharacterPrintUtil.getCloseCombatWeapons(character), 3,
				new String[] {"label.damage", "label.attackrating"}, new int[] {60,15,25},
				item -> getText(item, SR6ItemAttribute.DAMAGE),
				item -> getText(item, SR6ItemAttribute.ATTACK_RATING));
	}

}
