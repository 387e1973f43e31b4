/*
 * Builds the bodytech table of the sheet: one row per carried cyberware, bioware, geneware or
 * nanoware item with its essence cost, over a fixed number of blank rows.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.items.ItemType;
import de.rpgframework.shadowrun6.items.SR6ItemAttribute;

import java.util.List;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Cyberware, bioware, geneware and nanoware with their essence cost
 *******************************************************************/
public class BodytechElement extends ItemElement {

	/** Blank rows keep the height of the table; more items make it grow. */
	private final static int ROWS = 16;

	//-------------------------------------------------------------------
	public BodytechElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		// Without bodytech the empty list leaves only the blank rows. The widths give 80 to the
		// name column and 20 to the single essence column, one width more than there are column
		// keys. The lambda fills each item's essence cell.
		return getItemTable(PRINT.getString("label.bodytech"), CharacterPrintUtil.hasBodytech(character) ? character.getCarriedItems(ItemType.bodytechTypes()) : List.of(), ROWS,
				new String[] {"label.essence"}, new int[] {80,20}, item -> getText(item, SR6ItemAttribute.ESSENCECOST));
	}

}
