/**
 * Stand-in for the host application's Shadowrun 6 character generator.
 */
module de.rpgframework.shadowrun6.chargen {
	requires transitive de.rpgframework.shadowrun6.core;
}
