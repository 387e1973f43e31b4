package de.rpgframework.core;

/**
 * Stand-in for the host application's API: the rule systems a plug-in can serve.
 */
public enum RoleplayingSystem {
	SHADOWRUN6
}
