/*
 * Checks the CharacterPrintUtil rules that the sheets depend on, using small characters decoded
 * from JSON written inline. Single quotes are turned into double quotes so the JSON fits inside
 * Java string literals. The helpers decode a character, build one carried-item entry and map items
 * to their names. The tests cover splitting skill rows into columns, which items count as ranged
 * or close-combat weapons and in what order, telling programs apart from other accessories,
 * lifestyles per SIN, footnote lettering, and how attribute values are formatted.
 */
package org.cymeren.shadowrun6.export;

import static org.junit.jupiter.api.Assertions.*;

import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Core;
import de.rpgframework.shadowrun6.items.ItemTemplate;
import de.rpgframework.shadowrun6.items.ItemType;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.cymeren.shadowrun6.export.CharacterPrintUtil.Position;
import org.cymeren.shadowrun6.export.standard.RowElement;
import org.junit.jupiter.api.Test;

/**
 * The rules of CharacterPrintUtil that the sheets rest on
 */
class CharacterPrintUtilTest {

	//-------------------------------------------------------------------
	private static Shadowrun6Character character(String json) {
		// Every single quote becomes a double quote, so no name or value in this JSON can contain
		// an apostrophe.
		return Shadowrun6Core.decode(json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
	}

	//-------------------------------------------------------------------
	private static String item(String name, String type, String subType, String extra) {
		// The extra text is inserted just before "attributes", so it must end with a comma, as in
		// "'primary':true,".
		return "{'modifyable':{'name':'"+name+"'},"+extra+"'attributes':{'ITEMTYPE':'"+type+"','ITEMSUBTYPE':'"+subType+"'}}";
	}

	//-------------------------------------------------------------------
	private static List<String> names(List<CarriedItem<ItemTemplate>> items) {
		return items.stream().map(CarriedItem::getName).collect(Collectors.toList());
	}

	//-------------------------------------------------------------------
	@Test
	void skillsAreSplitIntoColumns() {
		List<RowElement> rows = new ArrayList<>();
		// Five placeholder rows. getSkills only slices the list and never looks inside a row.
		for (int i=0; i<5; i++)
			rows.add(new RowElement(null));
		// With 3 rows per column, LEFT gets rows 0 to 2, RIGHT gets rows 3 and 4, and MIDDLE gets
		// none. With 6 rows per column, everything fits in LEFT. With 0 rows per column, LEFT is
		// empty.
		assertEquals(rows.subList(0, 3), CharacterPrintUtil.getSkills(rows, 3, Position.LEFT));
		assertEquals(rows.subList(3, 5), CharacterPrintUtil.getSkills(rows, 3, Position.RIGHT));
		assertTrue(CharacterPrintUtil.getSkills(rows, 3, Position.MIDDLE).isEmpty());
		assertEquals(rows, CharacterPrintUtil.getSkills(rows, 6, Position.LEFT));
		assertTrue(CharacterPrintUtil.getSkills(rows, 6, Position.RIGHT).isEmpty());
		assertTrue(CharacterPrintUtil.getSkills(rows, 0, Position.LEFT).isEmpty());
	}

	//-------------------------------------------------------------------
	@Test
	void rangedWeaponsStartWithThePrimaryAndTakeWeaponAccessories() {
		Shadowrun6Character character = character("{'items':["
				+item("Holdout", "WEAPON_FIREARMS", "PISTOLS_LIGHT", "")+","
				+item("Bow", "WEAPON_RANGED", "BOWS", "'primary':true,")+","
				+item("Knife", "WEAPON_CLOSE_COMBAT", "BLADES", "")+","
				+item("Arm Gun", "ACCESSORY", "PISTOLS_LIGHT", "")+","
				+item("Scope", "ACCESSORY", "WEAPON_ACCESSORY", "")+"]}");
		// The primary Bow comes first, followed by the others in list order. The Arm Gun is an
		// ACCESSORY, but its PISTOLS_LIGHT subtype makes it a ranged weapon. The Scope, with
		// subtype WEAPON_ACCESSORY, is excluded, and the Knife goes only to close combat.
		assertEquals(List.of("Bow", "Holdout", "Arm Gun"), names(CharacterPrintUtil.getLongRangeWeapons(character)));
		assertEquals(List.of("Knife"), names(CharacterPrintUtil.getCloseCombatWeapons(character)));
		// Sorting the weapons leaves the character unchanged: all five items are still carried,
		// and two of them are of type ACCESSORY.
		assertEquals(5, character.getCarriedItems().size());
		assertEquals(2, character.getCarriedItems(ItemType.ACCESSORY).size());
	}

	//-------------------------------------------------------------------
	@Test
	void programsAreToldApartFromOtherAccessories() {
		// One deck holding three nested accessories: two of type SOFTWARE and one ELECTRONICS
		// commlink.
		Shadowrun6Character character = character("{'items':[{'modifyable':{'name':'Deck'},'attributes':{'ITEMTYPE':'ELECTRONICS','ITEMSUBTYPE':'CYBERDECK'},'accessories':["
				+item("Armor", "SOFTWARE", "BASIC_PROGRAM", "")+","
				+item("Exploit", "SOFTWARE", "HACKING_PROGRAM", "")+","
				+item("Trodes", "ELECTRONICS", "COMMLINK", "")+"]}]}");
		CarriedItem<ItemTemplate> deck = character.getCarriedItems().get(0);
		// Both SOFTWARE items count as programs, kept in their order. The commlink is the only
		// item in the other list.
		assertEquals(List.of("Armor", "Exploit"), names(CharacterPrintUtil.getProgramsOnDevice(deck)));
		assertEquals(List.of("Trodes"), names(CharacterPrintUtil.getAccessoriesWithoutPrograms(deck)));
	}

	//-------------------------------------------------------------------
	@Test
	void lifestylesBelongToTheirSIN() {
		// Two SINs and three lifestyles. Low and High point to the second SIN, and Street has no
		// SIN at all.
		Shadowrun6Character character = character("{'sins':[{'uniqueId':'00000000-0000-0000-0000-000000000001','name':'A'},{'uniqueId':'00000000-0000-0000-0000-000000000002','name':'B'}],"
				+"'lifestyles':[{'name':'Low','sin':'00000000-0000-0000-0000-000000000002'},{'name':'Street'},{'name':'High','sin':'00000000-0000-0000-0000-000000000002'}]}");
		// Lifestyles are matched by their SIN reference and keep list order. Street, which has no
		// SIN, matches neither SIN.
		assertEquals(List.of("Low", "High"), CharacterPrintUtil.getLifestyles(character, character.getSINs().get(1)).stream().map(l -> l.getName()).collect(Collectors.toList()));
		assertTrue(CharacterPrintUtil.getLifestyles(character, character.getSINs().get(0)).isEmpty());
		// The lookup uses the unique id, not the position, and finds SIN "B".
		assertEquals("B", CharacterPrintUtil.getSIN(character, character.getSINs().get(1).getUniqueId()).getName());
	}

	//-------------------------------------------------------------------
	@Test
	void footnotesAreLetteredByNumber() {
		// The TreeMap orders the keys as another, first, third. The expected text follows the
		// numbers 1, 2, 3 instead, so each letter comes from its number and not from key order.
		Map<String,Integer> footnotes = new TreeMap<>(Map.of("first", 1, "another", 2, "third", 3));
		assertEquals("a) first, b) another, c) third", CharacterPrintUtil.createFootnoteString(new TreeMap<>(footnotes)));
		// An empty map gives null, not an empty string.
		assertNull(CharacterPrintUtil.createFootnoteString(new TreeMap<>()));
	}

	//-------------------------------------------------------------------
	@Test
	void modifiedAttributePrefersThePool() {
		// BODY is natural 4 with one +2 modification. The physical defense pool is natural 7 with
		// a pool augmented by 2.
		Shadowrun6Character character = character("{'attributes':[{'modifyable':'BODY','natural':4,'modifications':[{'value':2}]},"
				+"{'modifyable':'DEFENSE_POOL_PHYSICAL','natural':7,'pool':{'natural':7,'augmented':2}}]}");
		// 4 + 2 gives "6", while the natural value stays "4".
		assertEquals("6", CharacterPrintUtil.getModifiedAttributeValue(character, de.rpgframework.shadowrun.ShadowrunAttribute.BODY));
		assertEquals("4", CharacterPrintUtil.getAttributeNaturalValue(character, de.rpgframework.shadowrun.ShadowrunAttribute.BODY));
		// A pool prints its natural value with the augmented total in brackets: 7 and 7 + 2 give
		// "7 (9)".
		assertEquals("7 (9)", CharacterPrintUtil.getModifiedAttributeValue(character, de.rpgframework.shadowrun.ShadowrunAttribute.DEFENSE_POOL_PHYSICAL));
		// MAGIC is not in the JSON, so its value prints as "?".
		assertEquals("?", CharacterPrintUtil.getModifiedAttributeValue(character, de.rpgframework.shadowrun.ShadowrunAttribute.MAGIC));
	}

}
