/*
 * Renders the sample character through the beginner, compact and dndlike plug-ins, just as the
 * host calls them, and reads the PDFs back with PDFBox. The checks cover page count, page width
 * and which texts appear or do not appear. The text helper turns every run of whitespace into one
 * blank, so expected strings match even when they wrap across lines.
 */
package org.cymeren.shadowrun6.export;

import static org.cymeren.shadowrun6.export.SheetTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.itextpdf.text.PageSize;

import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.cymeren.shadowrun6.export.beginner.plugin.BeginnerPDFPlugin;
import org.cymeren.shadowrun6.export.compact.plugin.CompactPDFPlugin;
import org.cymeren.shadowrun6.export.dndlike.plugin.DnDLikePDFPlugin;
import org.junit.jupiter.api.Test;

/**
 * The beginner, compact and dndlike sheets, made through their plug-ins as the host calls them.
 */
class SmallSheetsTest {

	/**
	 * JUnit makes a new test instance for each test by default, so every test gets a freshly
	 * decoded sample.
	 */
	private Shadowrun6Character character = loadSample();

	//-------------------------------------------------------------------
	private static void assertContains(String text, String... expected) {
		for (String value : expected)
			assertTrue(text.contains(value), value);
	}

	//-------------------------------------------------------------------
	@Test
	void beginnerSheetShowsDicePools() throws IOException {
		try (PDDocument doc = load(new BeginnerPDFPlugin().createExport(character))) {
			// The beginner sheet must fit on a single page.
			assertEquals(1, doc.getNumberOfPages());
			assertContains(text(doc), "Firearms", "+ 5D6", "Ares Predator VI", "Armor Jacket");
		}
	}

	//-------------------------------------------------------------------
	@Test
	void compactSheetIsA4UnlessSwitchedToA5() throws IOException {
		CompactPDFPlugin plugin = new CompactPDFPlugin();
		try (PDDocument doc = load(plugin.createExport(character))) {
			// The width is compared with a tolerance of one point.
			assertEquals(PageSize.A4.getWidth(), doc.getPage(0).getMediaBox().getWidth(), 1);
			assertContains(text(doc), "Nightshade, Elf, Mystic Adept", "Sperethiel", "Ares Predator VI", "Ford Americar", "MCT Fly-Spy",
					"Dodger", "Lisa Meyer (Middle)", "Anna Holt (Squatter)", "Manabolt", "Cybereyes");
		}
		set(plugin, "a4", "false");
		try (PDDocument doc = load(plugin.createExport(character))) {
			assertEquals(PageSize.A5.getWidth(), doc.getPage(0).getMediaBox().getWidth(), 1);
		} finally {
			// Runs even if the A5 assertion fails, so the changed option is restored to its
			// default.
			resetOptions(plugin);
		}
	}

	//-------------------------------------------------------------------
	@Test
	void compactSheetLeavesEmptySectionsOut() throws IOException {
		// A mundane character with only a name, metatype, magic type and two condition monitors:
		// physical 11 and stun 10.
		Shadowrun6Character mundane = de.rpgframework.shadowrun6.Shadowrun6Core.decode(("{'name':'Joe','metatype':{'name':'Ork'},'magicOrResonanceType':{'name':'Mundane'},"
				+"'attributes':[{'modifyable':'PHYSICAL_MONITOR','natural':11},{'modifyable':'STUN_MONITOR','natural':10}]}").replace('\'', '"').getBytes());
		try (PDDocument doc = load(new CompactPDFPlugin().createExport(mundane))) {
			String text = text(doc);
			// The two monitors print as "11 / 10". The Qualities and Languages labels appear even
			// though both lists are empty.
			assertContains(text, "Joe, Ork, Mundane", "11 / 10", "Qualities:", "Languages:");
			// Each of these section headings is expected to be missing, because the character has
			// nothing to list under it.
			for (String section : new String[] {"Knowledge", "Spells", "Bodytech", "Weapon", "Gear", "Vehicles", "Drones", "Contacts", "SINs"})
				assertFalse(text.contains(section), section);
		}
	}

	//-------------------------------------------------------------------
	@Test
	void dndlikeSheetShowsHeaderAndAttributes() throws IOException {
		try (PDDocument doc = load(new DnDLikePDFPlugin().createExport(character))) {
			assertContains(text(doc), "Nightshade", "Elf", "Skills");
		}
	}

}
