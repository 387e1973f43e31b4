package de.rpgframework.shadowrun;

/**
 * Stand-in for the host application's API; its package has no implementation version (null):
 * the jar's manifest names none, and a named module's package carries none anyway.
 */
public class ShadowrunCore {
}
