/**
 * Stand-in for the host application's core API.
 */
open module de.rpgframework.core {
	exports de.rpgframework;
	exports de.rpgframework.core;
}
