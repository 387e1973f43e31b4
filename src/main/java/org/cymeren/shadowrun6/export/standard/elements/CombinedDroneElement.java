/*
 * Reuses the vehicle table for drones; the only difference is that the index counts into the
 * character's carried drones instead of its vehicles.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.items.ItemType;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * One drone, shown like a vehicle
 *******************************************************************/
public class CombinedDroneElement extends CombinedVehicleElement {

	//-------------------------------------------------------------------
	public CombinedDroneElement(PrintScheme printScheme, Shadowrun6Character character, int index) {
		// Whenever values are printed the index must be valid in the drone list, because the
		// parent reads it then.
		super(printScheme, character, character.getCarriedItems(ItemType.droneTypes()), index);
	}

}
