package de.rpgframework.genericrpg;

/**
 * Stand-in for the host application's API: which part of a value is asked for.
 */
public enum ValueType {
	/** Without modifications from gear, powers or drugs */
	NATURAL,
	/** Only the modifications */
	AUGMENTED
}
