/**
 * Stand-in for the host application's API shared by the Shadowrun editions.
 */
open module shadowrun.common {
	requires transitive de.rpgframework.rules;
	exports de.rpgframework.shadowrun;
	exports de.rpgframework.shadowrun.items;
}
