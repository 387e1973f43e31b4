/**
 * Stand-in for the host application's core API.
 */
open module de.rpgframework.core {
	requires transitive itextpdf;
	exports de.rpgframework;
	exports de.rpgframework.core;
	exports fakeawt;
}
