/*
 * Prints the carried drones as an item table of six rows. Each row holds the name without rating,
 * the Pilot attribute and the autosofts that RiggerConsoleElementOld.getAutosofts returns, each
 * with its rating and joined by commas.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.data.DataItemValue;
import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.items.ItemType;
import de.rpgframework.shadowrun6.items.SR6ItemAttribute;

import java.util.stream.Collectors;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/**
 * The drones with their pilot and autosofts, padded to a fixed height
 */
public class DronesElement extends ItemElement {

	private final static int ROWS = 6;

	//-------------------------------------------------------------------
	public DronesElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		// The three widths cover the name column plus the two label columns. A drone without a
		// Pilot attribute shows a dash instead of a blank.
		return getItemTable(PRINT.getString("label.drones"), character.getCarriedItems(ItemType.droneTypes()), ROWS,
				CarriedItem::getNameWithoutRating, new String[] {"label.pilot", "label.autosofts"}, new int[] {40,12,48},
				drone -> getText(drone, SR6ItemAttribute.PILOT, "-"),
				drone -> RiggerConsoleElementOld.getAutosofts(drone).stream().map(DataItemValue::getNameWithRating).collect(Collectors.joining(", ")));
	}

}
