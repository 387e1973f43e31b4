package de.rpgframework.shadowrun6.items;

import java.util.Locale;

/**
 * Stand-in for the host application's API: the finer kinds of items, each of one item type.
 */
public enum ItemSubType {
	BLADES(ItemType.WEAPON_CLOSE_COMBAT),
	CLUBS(ItemType.WEAPON_CLOSE_COMBAT),
	UNARMED(ItemType.WEAPON_CLOSE_COMBAT),
	BOWS(ItemType.WEAPON_RANGED),
	CROSSBOWS(ItemType.WEAPON_RANGED),
	THROWING(ItemType.WEAPON_RANGED),
	TASERS(ItemType.WEAPON_FIREARMS),
	PISTOLS_LIGHT(ItemType.WEAPON_FIREARMS),
	PISTOLS_HEAVY(ItemType.WEAPON_FIREARMS),
	SUBMACHINE_GUNS(ItemType.WEAPON_FIREARMS),
	SHOTGUNS(ItemType.WEAPON_FIREARMS),
	RIFLES(ItemType.WEAPON_FIREARMS),
	MACHINE_GUNS(ItemType.WEAPON_FIREARMS),
	LAUNCHERS(ItemType.WEAPON_SPECIAL),
	WEAPON_ACCESSORY(ItemType.ACCESSORY),
	ARMOR_BODY(ItemType.ARMOR),
	ARMOR_HELMET(ItemType.ARMOR),
	COMMLINK(ItemType.ELECTRONICS),
	CYBERDECK(ItemType.ELECTRONICS),
	RIGGER_CONSOLE(ItemType.ELECTRONICS),
	LIVING_PERSONA(ItemType.ELECTRONICS),
	BASIC_PROGRAM(ItemType.SOFTWARE),
	HACKING_PROGRAM(ItemType.SOFTWARE),
	AUTOSOFT(ItemType.SOFTWARE),
	FOCUS(ItemType.MAGICAL),
	MAGIC_SUPPLIES(ItemType.MAGICAL),
	;

	private ItemType type;

	private ItemSubType(ItemType type) {
		this.type = type;
	}

	public ItemType getType() { return type; }

	public String getName() {
		String name = name().replace('_', ' ').toLowerCase(Locale.ENGLISH);
		return Character.toUpperCase(name.charAt(0))+name.substring(1);
	}

}
