package org.cymeren.shadowrun6.export;

import de.rpgframework.ConfigOption;
import de.rpgframework.genericrpg.export.CharacterExportPlugin;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Core;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;

/**
 * Loads the sample character and reads the PDFs the plug-ins make, as the host would.
 */
public class SheetTestSupport {

	//-------------------------------------------------------------------
	public static Shadowrun6Character loadSample() {
		try {
			// The path is relative, so tests must run with the project root as working directory.
			return Shadowrun6Core.decode(Files.readAllBytes(Path.of("example/sample-character.json")));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	//-------------------------------------------------------------------
	/**
	 * Sets an option of the plug-in the way the host does; a choice by its text
	 */
	public static void set(CharacterExportPlugin<?> plugin, String id, String value) {
		// The first option with a matching id is used. An unknown id falls through to the
		// exception below.
		for (ConfigOption<?> option : plugin.getConfiguration()) {
			if (!option.getId().equals(id))
				continue;
			if (option.getType()==ConfigOption.Type.BOOLEAN) {
				// Boolean.parseBoolean gives false for any text other than "true" in any case.
				option.set(Boolean.parseBoolean(value));
				return;
			}
			for (Object choice : option.getChoiceOptions()) {
				// A choice matches by its toString, e.g. an enum constant's name such as "BLUE".
				if (choice.toString().equals(value)) {
					option.set(choice);
					return;
				}
			}
		}
		// Thrown both for an unknown id and for a choice text that matches none of the option's
		// choices.
		throw new IllegalArgumentException(id+"="+value);
	}

	//-------------------------------------------------------------------
	public static void resetOptions(CharacterExportPlugin<?> plugin) {
		for (ConfigOption<?> option : plugin.getConfiguration())
			option.set(option.getDefaultValue());
	}

	//-------------------------------------------------------------------
	public static PDDocument load(byte[] pdf) {
		try {
			// The caller owns the returned document and must close it; the tests use
			// try-with-resources.
			return Loader.loadPDF(pdf);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	//-------------------------------------------------------------------
	/**
	 * The text of the whole PDF, with its line breaks turned into blanks
	 */
	public static String text(PDDocument doc) {
		try {
			// Collapsing all whitespace lets tests find phrases that wrap across lines in the PDF.
			return new PDFTextStripper().getText(doc).replaceAll("\\s+", " ");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}
