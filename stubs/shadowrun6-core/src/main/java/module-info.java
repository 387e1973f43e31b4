/**
 * Stand-in for the host application's Shadowrun 6 API.
 */
open module de.rpgframework.shadowrun6.core {
	requires transitive shadowrun.common;
	requires com.google.gson;
	exports de.rpgframework.shadowrun6;
	exports de.rpgframework.shadowrun6.items;
}
