package de.rpgframework.shadowrun.items;

import java.util.Locale;

/**
 * Stand-in for the host application's API: the fire modes of a firearm.
 */
public enum FireMode {
	SINGLE_SHOT("SS"),
	SEMI_AUTOMATIC("SA"),
	BURST_FIRE("BF"),
	FULL_AUTO("FA");

	private String shortName;

	private FireMode(String shortName) {
		this.shortName = shortName;
	}

	public String getName(Locale loc) {
		return shortName;
	}

}
