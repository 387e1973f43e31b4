/**
 * Stand-in for the host application's generic rule API.
 */
open module de.rpgframework.rules {
	requires transitive de.rpgframework.core;
	exports de.rpgframework.genericrpg;
	exports de.rpgframework.genericrpg.data;
	exports de.rpgframework.genericrpg.items;
	exports de.rpgframework.genericrpg.export;
	exports de.rpgframework.genericrpg.modification;
}
