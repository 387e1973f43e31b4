package de.rpgframework.shadowrun6.items;

import java.util.Arrays;

/**
 * Stand-in for the host application's API: the kinds of items.
 */
public enum ItemType {
	ACCESSORY,
	AMMUNITION,
	ARMOR,
	BIOWARE,
	CYBERWARE,
	GENEWARE,
	NANOWARE,
	ELECTRONICS,
	SOFTWARE,
	MAGICAL,
	CHEMICALS,
	TOOLS,
	SURVIVAL,
	WEAPON_CLOSE_COMBAT,
	WEAPON_RANGED,
	WEAPON_FIREARMS,
	WEAPON_SPECIAL,
	VEHICLES,
	DRONE_MICRO,
	DRONE_SMALL,
	DRONE_MEDIUM,
	DRONE_LARGE,
	;

	public ItemSubType[] getSubTypes() {
		return Arrays.stream(ItemSubType.values()).filter(s -> s.getType()==this).toArray(ItemSubType[]::new);
	}

	public static ItemType[] weaponTypes() {
		return new ItemType[] {WEAPON_CLOSE_COMBAT, WEAPON_RANGED, WEAPON_FIREARMS, WEAPON_SPECIAL};
	}

	public static ItemType[] droneTypes() {
		return new ItemType[] {DRONE_MICRO, DRONE_SMALL, DRONE_MEDIUM, DRONE_LARGE};
	}

	public static ItemType[] bodytechTypes() {
		return new ItemType[] {BIOWARE, CYBERWARE, GENEWARE, NANOWARE};
	}

	public static ItemType[] gearTypes() {
		return new ItemType[] {AMMUNITION, ELECTRONICS, SOFTWARE, MAGICAL, CHEMICALS, TOOLS, SURVIVAL};
	}

}
