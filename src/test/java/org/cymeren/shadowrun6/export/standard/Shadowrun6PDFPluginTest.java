/*
 * Runs the full sheet through Shadowrun6PDFPlugin, with options set by text the way the host sets
 * them, and inspects the result with PDFBox. The checks cover page count, top-level bookmarks,
 * extracted text, colors in the raw content stream, embedded images, and the character stored in
 * the document metadata. Some tests edit the sample character's encoded JSON with Gson and decode
 * it again before exporting. The plugin options and the CUSTOM color are reset after every test.
 */
package org.cymeren.shadowrun6.export.standard;

import static org.cymeren.shadowrun6.export.SheetTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.itextpdf.text.BaseColor;

import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Core;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The full sheet, made through its plug-in as the host calls it.
 */
class Shadowrun6PDFPluginTest {

	/**
	 * A new plug-in for each test, but its options are still reset after each test.
	 */
	private Shadowrun6PDFPlugin plugin = new Shadowrun6PDFPlugin();
	private Shadowrun6Character character = loadSample();

	//-------------------------------------------------------------------
	@AfterEach
	void resetAll() {
		resetOptions(plugin);
		// CUSTOM is an enum constant, so the color set on it would carry over into later tests
		// unless it is cleared.
		Shadowrun6CharacterPrintSheet.ColorScheme.CUSTOM.setColor(null);
	}

	//-------------------------------------------------------------------
	private static List<String> bookmarks(PDDocument doc) {
		List<String> titles = new ArrayList<>();
		// Reads only the top-level outline entries, one title per optional page group.
		for (PDOutlineItem item : doc.getDocumentCatalog().getDocumentOutline().children())
			titles.add(item.getTitle());
		return titles;
	}

	//-------------------------------------------------------------------
	@Test
	void defaultOptionsPrintGeneralAndSecondPage() throws IOException {
		try (PDDocument doc = load(plugin.createExport(character))) {
			// With default options the sheet has two pages and exactly one bookmark.
			assertEquals(2, doc.getNumberOfPages());
			assertEquals(List.of("General"), bookmarks(doc));
			String text = text(doc);
			// "Page 2 of 2" checks that the footer counts the total number of pages.
			for (String expected : new String[] {"Nightshade", "Elf", "Firearms", "Pistols", "Ares Predator VI", "3P", "SA",
					"Combat Knife", "Armor Jacket", "Dodger", "Fixer", "Lisa Meyer", "Anna Holt", "Middle", "Squatter", "12350", "Page 2 of 2"})
				assertTrue(text.contains(expected), expected);
		}
	}

	//-------------------------------------------------------------------
	@ParameterizedTest
	@CsvSource({
		"combat,   true,     Combat,              Take Aim",
		"matrix,   true,     Matrix,              Hack on the Fly",
		"magic,    true,     Magic and resonance, Invisibility",
		"rigger,   true,     Rigger,              Scratch Console",
		"extended, true,     Extended data,       Knows everyone in Redmond",
		"actions,  true,     Actions,             Negotiate",
		"licensed, true,     Rule texts,          Adds initiative dice",
		"history,  normal,   History,             Harbor Job",
		"history,  missions, Missions journal,    Recovered a stolen datachip",
	})
	void optionalPageIsAddedWithBookmark(String option, String value, String bookmark, String expected) throws IOException {
		set(plugin, option, value);
		// Turning on one option must add pages and exactly one bookmark after "General". The
		// history option is a choice, so "normal" and "missions" give different titles.
		try (PDDocument doc = load(plugin.createExport(character))) {
			assertTrue(doc.getNumberOfPages()>2);
			assertEquals(List.of("General", bookmark), bookmarks(doc));
			assertTrue(text(doc).contains(expected), expected);
		}
	}

	//-------------------------------------------------------------------
	@Test
	void licensedInfoOnSinglePagesGivesEachEntryAPage() throws IOException {
		set(plugin, "licensed", "true");
		set(plugin, "licensed_single", "true");
		// One entry for each spell, quality, adept power and complex form of the sample character.
		int entries = character.getSpells().size()+character.getQualities().size()+character.getAdeptPowers().size()+character.getComplexForms().size();
		try (PDDocument doc = load(plugin.createExport(character))) {
			// With single pages, each entry adds its own page on top of the two default pages.
			assertEquals(2+entries, doc.getNumberOfPages());
		}
	}

	//-------------------------------------------------------------------
	private static boolean hasImage(PDPage page, String filter) throws IOException {
		// An image counts as found when any XObject on the page has the given Filter name.
		// DCTDecode is the JPEG filter.
		for (COSName name : page.getResources().getXObjectNames()) {
			if (page.getResources().getXObject(name).getCOSObject().getCOSName(COSName.FILTER).getName().equals(filter))
				return true;
		}
		return false;
	}

	//-------------------------------------------------------------------
	private static boolean usesColor(PDPage page, BaseColor color) throws IOException {
		String content = new String(page.getContents().readAllBytes());
		// Matches the rg (fill) and RG (stroke) operators with their three components, each
		// between 0 and 1. Multiplying by 255 and allowing a difference under 1 means 0.2510 rg
		// matches red 64.
		Matcher m = Pattern.compile("([\\d.]+) ([\\d.]+) ([\\d.]+) (rg|RG)").matcher(content);
		while (m.find()) {
			if (Math.abs(Float.parseFloat(m.group(1))*255-color.getRed())<1
					&& Math.abs(Float.parseFloat(m.group(2))*255-color.getGreen())<1
					&& Math.abs(Float.parseFloat(m.group(3))*255-color.getBlue())<1)
				return true;
		}
		return false;
	}

	//-------------------------------------------------------------------
	@Test
	void colorSchemeSetsColorAndBackground() throws IOException {
		set(plugin, "colorscheme", "BLUE");
		try (PDDocument doc = load(plugin.createExport(character))) {
			// BLUE draws a JPEG background on the first page and uses 64,88,150. GREY has no JPEG
			// and uses 166,166,166.
			assertTrue(hasImage(doc.getPage(0), "DCTDecode"));
			assertTrue(usesColor(doc.getPage(0), new BaseColor(64, 88, 150)));
		}
		set(plugin, "colorscheme", "GREY");
		try (PDDocument doc = load(plugin.createExport(character))) {
			assertFalse(hasImage(doc.getPage(0), "DCTDecode"));
			assertTrue(usesColor(doc.getPage(0), new BaseColor(166, 166, 166)));
		}
		// The color must be set on CUSTOM before CUSTOM is chosen. The second page must show it
		// and must not show 132,7,99.
		Shadowrun6CharacterPrintSheet.ColorScheme.CUSTOM.setColor(new BaseColor(10, 120, 200));
		set(plugin, "colorscheme", "CUSTOM");
		try (PDDocument doc = load(plugin.createExport(character))) {
			assertTrue(usesColor(doc.getPage(1), new BaseColor(10, 120, 200)));
			assertFalse(usesColor(doc.getPage(1), new BaseColor(132, 7, 99)));
		}
	}

	//-------------------------------------------------------------------
	@Test
	void blankFormLeavesValuesAndPersonalPagesOut() throws Exception {
		for (String option : new String[] {"combat", "matrix", "magic", "rigger", "extended", "actions", "licensed"})
			set(plugin, option, "true");
		set(plugin, "history", "normal");
		// Calls the print sheet directly with PrintScheme(false), which prints no values, instead
		// of going through the plug-in's export.
		byte[] pdf = new Shadowrun6CharacterPrintSheet().createPdf(character, Shadowrun6CharacterPrintSheet.ColorScheme.GREY, new PrintScheme(false));
		try (PDDocument doc = load(pdf)) {
			// Neither "Rule texts" nor a history bookmark appears, even though those options are
			// set on the plug-in.
			assertEquals(List.of("General", "Combat", "Matrix", "Magic and resonance", "Rigger", "Extended data", "Actions"), bookmarks(doc));
			String text = text(doc);
			// Labels such as "Contacts" still print, while none of the character's values below
			// do.
			assertTrue(text.contains("Contacts"));
			for (String value : new String[] {"Nightshade", "Elf", "12350", "Dodger", "Ares Predator VI", "Armor Jacket", "Cybereyes", "Medkit",
					"Lisa Meyer", "Middle", "Manabolt", "Improved Reflexes", "Resonance Spike", "Microdeck Summit", "Scratch Console", "Ford Americar", "Power Focus", "Willpower 4"})
				assertFalse(text.contains(value), value);
		}
	}

	//-------------------------------------------------------------------
	@Test
	void characterWithoutGearMagicOrContactsPrintsEveryPage() throws IOException {
		// Round-trips the sample through its own JSON encoding, so that whole lists can be removed
		// by key.
		JsonObject json = JsonParser.parseString(new String(Shadowrun6Core.encode(character), StandardCharsets.UTF_8)).getAsJsonObject();
		for (String list : new String[] {"items", "skills", "spells", "rituals", "adeptPowers", "complexForms", "metamagicOrEchoes", "contacts", "sins", "lifestyles", "qualities", "rewards", "tradition"})
			json.remove(list);
		// Marks the character as using no magic.
		json.getAsJsonObject("magicOrResonanceType").addProperty("usesMagic", false);
		for (String option : new String[] {"combat", "matrix", "magic", "rigger", "extended", "actions", "licensed"})
			set(plugin, option, "true");
		set(plugin, "history", "missions");
		try (PDDocument doc = load(plugin.createExport(Shadowrun6Core.decode(json.toString().getBytes(StandardCharsets.UTF_8))))) {
			// Every optional page still gets its bookmark, "Rule texts" and "Missions journal"
			// included, although their lists are empty.
			assertEquals(List.of("General", "Combat", "Matrix", "Magic and resonance", "Rigger", "Extended data", "Actions", "Rule texts", "Missions journal"), bookmarks(doc));
			String text = text(doc);
			assertTrue(text.contains("Nightshade"));
			// A value that cannot be found prints as "?" inside the matrix defense formula.
			assertTrue(text.contains("Defense Intuition + Firewall 4 + ?"));
		}
	}

	//-------------------------------------------------------------------
	@Test
	void pagesUseSpecialisationFirewallDescriptionsAndListAmmunitionOnce() throws IOException {
		for (String option : new String[] {"matrix", "magic", "extended", "actions"})
			set(plugin, option, "true");
		try (PDDocument doc = load(plugin.createExport(character))) {
			String text = text(doc);
			// Astral spellcasting with the specialisation, written "Spellcasting" in the file
			assertTrue(text.contains("Spellcasting Sorcery + Magic 12"));
			// and the spellcasting table counts it too
			assertFalse(text.contains("Sorcery + Magic 10"));
			// Intuition or Willpower 4 plus the persona's Firewall 4
			assertTrue(text.contains("Defense Intuition + Firewall 8"));
			assertTrue(text.contains("Biofeedback resistance Willpower + Firewall 8"));
			// Splitting on the text gives one more piece than the number of matches, so this
			// checks that "Regular Ammo" appears exactly twice.
			assertEquals(2, text.split("Regular Ammo").length-1);
			assertTrue(text.contains("Negotiate Major Influence + Charisma Bargain with someone for a better deal."));
		}
	}

	//-------------------------------------------------------------------
	@Test
	void extendedPageListsASingleKnowledgeSkill() throws IOException {
		JsonObject json = JsonParser.parseString(new String(Shadowrun6Core.encode(character), StandardCharsets.UTF_8)).getAsJsonObject();
		// Removes every language skill and the Seattle Gangs knowledge skill, leaving Arcana as
		// the single knowledge skill.
		json.getAsJsonArray("skills").asList().removeIf(skill -> skill.toString().contains("LANGUAGE") || skill.toString().contains("Seattle Gangs"));
		set(plugin, "extended", "true");
		try (PDDocument doc = load(plugin.createExport(Shadowrun6Core.decode(json.toString().getBytes(StandardCharsets.UTF_8))))) {
			assertTrue(text(doc).contains("Arcana Knowledge"));
		}
	}

	//-------------------------------------------------------------------
	@Test
	void characterIsEmbeddedWithoutItsImage() throws IOException {
		// The image is set on the live character object that is passed to the export.
		character.setImage(new byte[] {1, 2, 3});
		try (PDDocument doc = load(plugin.createExport(character))) {
			// The exported character is stored as text under the custom metadata key "XML" and
			// decoded back here.
			Shadowrun6Character embedded = Shadowrun6Core.decode(doc.getDocumentInformation().getCustomMetadataValue("XML").getBytes(StandardCharsets.UTF_8));
			assertNull(embedded.getImage());
			// The export leaves the original character's image in place.
			assertArrayEquals(new byte[] {1, 2, 3}, character.getImage());
			character.setImage(null);
			// Once the image is cleared, both encodings match byte for byte, so the image is the
			// only thing left out.
			assertArrayEquals(Shadowrun6Core.encode(character), Shadowrun6Core.encode(embedded));
		}
	}

}
