package de.rpgframework.shadowrun6;

/**
 * Stand-in for the host application's API: the worlds a fight can take place in.
 */
public enum WorldType {
	PHYSICAL,
	ASTRAL,
	MATRIX
}
