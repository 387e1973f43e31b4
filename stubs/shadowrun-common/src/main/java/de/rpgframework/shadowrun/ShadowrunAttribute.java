package de.rpgframework.shadowrun;

import java.util.Locale;

/**
 * Stand-in for the host application's API: the attributes, and the values derived from them.
 */
public enum ShadowrunAttribute {
	BODY,
	AGILITY,
	REACTION,
	STRENGTH,
	WILLPOWER,
	LOGIC,
	INTUITION,
	CHARISMA,
	EDGE,
	MAGIC,
	RESONANCE,
	ESSENCE,
	PHYSICAL_MONITOR,
	STUN_MONITOR,
	INITIATIVE_PHYSICAL,
	INITIATIVE_DICE_PHYSICAL,
	INITIATIVE_ASTRAL,
	INITIATIVE_DICE_ASTRAL,
	INITIATIVE_MATRIX,
	INITIATIVE_DICE_MATRIX,
	DEFENSE_POOL_PHYSICAL,
	MINOR_ACTION,
	COMPOSURE,
	JUDGE_INTENTIONS,
	MEMORY,
	LIFT_CARRY,
	;

	public String getName() {
		String name = name().replace('_', ' ').toLowerCase(Locale.ENGLISH);
		return Character.toUpperCase(name.charAt(0))+name.substring(1);
	}

	public String getShortName() {
		return name().substring(0, 3);
	}

	/** The eight attributes of body and mind */
	public static ShadowrunAttribute[] primaryValues() {
		return new ShadowrunAttribute[] {BODY, AGILITY, REACTION, STRENGTH, WILLPOWER, LOGIC, INTUITION, CHARISMA};
	}

}
