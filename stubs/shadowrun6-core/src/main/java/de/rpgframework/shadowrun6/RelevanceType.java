package de.rpgframework.shadowrun6;

/**
 * Stand-in for the host application's API: the worlds in which a thing of the physical world counts.
 */
public enum RelevanceType {
	MAGICAL
}
