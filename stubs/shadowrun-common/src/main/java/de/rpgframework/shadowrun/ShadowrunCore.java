package de.rpgframework.shadowrun;

/**
 * Stand-in for the host application's API; its package carries the version in a jar's manifest.
 */
public class ShadowrunCore {
}
