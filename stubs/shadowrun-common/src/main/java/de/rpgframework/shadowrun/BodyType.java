package de.rpgframework.shadowrun;

/**
 * Stand-in for the host application's API: the bodies a character can take.
 */
public enum BodyType {
	DRAKE
}
