/**
 * Stand-in for the host application's Shadowrun 6 rule data.
 */
module de.rpgframework.shadowrun6.data {
	requires transitive de.rpgframework.shadowrun6.core;
}
