/*
 * Prints a compact gear list with one count column, using the overload of getItemTable that takes
 * no name function, over ROWS rows. Unlike NormalGearElement, this version does not filter out
 * ammunition.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.items.ItemType;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Short list of the gear: name with rating and count
 *******************************************************************/
public class NormalGearElementSmall extends ItemElement {

	/**
	 * Sixteen rows, one more than the full gear table.
	 */
	private final static int ROWS = 16;

	//-------------------------------------------------------------------
	public NormalGearElementSmall(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		// Two widths cover the item column at 85 and the single count column at 15.
		return getItemTable(PRINT.getString("label.gear"), character.getCarriedItems(ItemType.gearTypes()), ROWS,
				new String[] {"label.count"}, new int[] {85,15}, item -> String.valueOf(item.getCount()));
	}

}
