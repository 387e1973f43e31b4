/**
 * Open module, so every package allows deep reflection at runtime; it reads the rules framework,
 * iText, PDFBox, Gson and desktop modules and exports the standard package plus three plugin
 * packages.
 */
open module shadowrun6.export.pdf.standard {
	
	requires de.rpgframework.core;
	requires de.rpgframework.rules;
	requires de.rpgframework.shadowrun6.core;
	requires shadowrun.common;
	requires de.rpgframework.shadowrun6.data;
	requires java.desktop;
	requires itextpdf;
	requires com.google.gson;
	requires org.apache.pdfbox;
	requires de.rpgframework.shadowrun6.chargen;

	exports org.cymeren.shadowrun6.export.standard;
	exports org.cymeren.shadowrun6.export.beginner.plugin;
	exports org.cymeren.shadowrun6.export.compact.plugin;
	exports org.cymeren.shadowrun6.export.dndlike.plugin;
	
}
