/*
 * Static helpers that PDF character sheet exporters call to read a Shadowrun6Character and build
 * iText cells for condition monitors. They select and order items, spells, skills, lifestyles and
 * text. The class has no fields, so each call depends only on its arguments and on the default
 * locale. Ranged, melee and armor lists come back with the primary item moved to the front by
 * putPrimaryFirst. Text helpers fall back to "?", "???", an empty string or null when data is
 * missing, so callers must expect those values.
 */
package org.cymeren.shadowrun6.export;

import com.itextpdf.text.Element;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.ValueType;
import de.rpgframework.genericrpg.data.AttributeValue;
import de.rpgframework.genericrpg.data.PageReference;
import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.genericrpg.items.ItemAttributeObjectValue;
import de.rpgframework.shadowrun.ASpell;
import de.rpgframework.shadowrun.Contact;
import de.rpgframework.shadowrun.Lifestyle;
import de.rpgframework.shadowrun.SIN;
import de.rpgframework.shadowrun.ShadowrunAction;
import de.rpgframework.shadowrun.ShadowrunAttribute;
import de.rpgframework.shadowrun.SpellValue;
import de.rpgframework.shadowrun.items.FireMode;
import de.rpgframework.shadowrun6.SR6Lifestyle;
import de.rpgframework.shadowrun6.SR6Spell;
import de.rpgframework.shadowrun6.Shadowrun6Action;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Core;
import de.rpgframework.shadowrun6.Shadowrun6Tools;
import de.rpgframework.shadowrun6.items.ItemSubType;
import de.rpgframework.shadowrun6.items.ItemTemplate;
import de.rpgframework.shadowrun6.items.ItemType;
import de.rpgframework.shadowrun6.items.SR6ItemAttribute;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;
import java.util.UUID;
import java.util.stream.Collectors;

import org.cymeren.shadowrun6.export.standard.EditableCheckboxEvent;
import org.cymeren.shadowrun6.export.standard.RowElement;
import org.cymeren.shadowrun6.export.standard.elements.BasicElement;

public class CharacterPrintUtil {


	/**
	 * Returns the first reference whose language equals the default locale's language, as short
	 * name, a space and the page; short name "X" and page 42 give "X 42". Returns null when no
	 * reference matches or the list is empty.
	 */
	public static String getPageReference(List<PageReference> pageReferences) {
		for (PageReference pageReference : pageReferences) {
			if (pageReference.getLanguage().equals(Locale.getDefault().getLanguage())) {
				return pageReference.getProductShortName()+" "+pageReference.getPage();
			}
		}
		return null;
	}

	/**
	 * Linear search of the character's SINs by unique id; returns null when none matches.
	 */
	public static SIN getSIN(Shadowrun6Character character, UUID sinUUID) {
		return character.getSINs().stream()
				.filter(s -> s.getUniqueId().equals(sinUUID))
				.findFirst()
				.orElse(null);
    }

	/**
	 * The input is sorted by key, but the output must follow footnote numbers, so entries are
	 * re-sorted by value into a LinkedHashMap that keeps that order. For example {"Ammo"=1,
	 * "Scope"=2} gives "a) Ammo, b) Scope". An empty map gives null.
	 */
	public static String createFootnoteString(SortedMap<String, Integer> footnotes) {
		List<String> entries = new ArrayList<>();

		LinkedHashMap<String, Integer> sorted = footnotes.entrySet()
												  .stream().sorted(Map.Entry.comparingByValue())
												  .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (e1, e2) -> e2, LinkedHashMap::new));

		for (Map.Entry<String, Integer> footnote : sorted.entrySet()) {
			StringBuilder sb = new StringBuilder();
			Integer value = footnote.getValue();
			// Adds 96 so that number 1 maps to 'a' (code 97), 2 to 'b', and so on.
			char letter = (char)(value + 96);
			sb.append(letter).append(") ").append(footnote.getKey());
			entries.add(sb.toString());
		}
		if (!entries.isEmpty())
			return String.join(", ", entries);
		return null;
	}

	/**
	 * Prefers the pool when one is set and otherwise uses the modified value; returns "?" when the
	 * character has no such attribute.
	 */
	public static String getModifiedAttributeValue(Shadowrun6Character character, ShadowrunAttribute attr) {
		AttributeValue<ShadowrunAttribute> attribute = character.getAttribute(attr);
		if (attribute==null) {
			return "?";
		}
		if (attr==ShadowrunAttribute.MAGIC) {
			// For MAGIC only, each call writes the modified value, pool and modifications to
			// standard error.
			System.err.println("CharacterPrintUtil.getModifiedAttributeValue("+attr+") = "+attribute.getModifiedValue()+" vs "+String.valueOf(attribute.getPool())+"  ... "+attribute.getModifications());
		}
		if (attribute.getPool()==null) {
			return String.valueOf(attribute.getModifiedValue());
		} else {
			return attribute.getPool().toString();
		}
	}

	/**
	 * Distributed points of the attribute as text, or "?" when the attribute is absent.
	 */
	public static String getAttributePoints(Shadowrun6Character character, ShadowrunAttribute attr) {
		AttributeValue<ShadowrunAttribute> val = character.getAttribute(attr);
		if (val==null) 
			return "?";
		return String.valueOf(val.getDistributed());
	}

	/**
	 * Walks categories in enum declaration order, and the LinkedHashMap keeps that order for
	 * printing. Categories with no spells are left out, so an empty map means no spells. The
	 * character's spell list is scanned once per category.
	 */
	public static Map<ASpell.Category, List<SpellValue<SR6Spell>>> getSpellsByCategory(Shadowrun6Character character) {
		Map<ASpell.Category, List<SpellValue<SR6Spell>>> result = new LinkedHashMap<>();
		for (ASpell.Category cat : ASpell.Category.values()) {
			List<SpellValue<SR6Spell>> spellValues = getSpells(character, cat);
			if (!spellValues.isEmpty())
				result.put(cat, spellValues);
		}
		return result;
	}

	/**
	 * Keeps the character's spell order; categories are compared by identity because they are enum
	 * constants.
	 */
	public static List<SpellValue<SR6Spell>> getSpells(Shadowrun6Character character, ASpell.Category category) {
		List<SpellValue<SR6Spell>> spellList = new ArrayList<>();
		for (SpellValue<SR6Spell> spellValue : character.getSpells()) {
			if (spellValue.getModifyable().getCategory()==category) {
				spellList.add(spellValue);
			}
		}
		return spellList;
	}

	public static boolean hasBodytech(Shadowrun6Character character) {
		return !character.getCarriedItems(ItemType.BIOWARE, ItemType.NANOWARE, ItemType.CYBERWARE, ItemType.GENEWARE).isEmpty();
	}

	public enum Position{
		LEFT,MIDDLE,RIGHT
	}

	/**
	 * Splits one skill list into two columns. LEFT gets the first rows entries, RIGHT gets the
	 * rest, and MIDDLE always gets an empty list. With 10 skills and rows 6, LEFT holds indices 0
	 * to 5 and RIGHT holds 6 to 9; with 4 skills, LEFT holds all 4 and RIGHT none. Non-empty
	 * results are the input list itself or subList views of it, so changes to them write through
	 * to the input.
	 */
	public static List<RowElement> getSkills(List<RowElement> skills, int rows, Position position) {
		List<RowElement> result = new ArrayList<>();
		if (rows>0 && skills.size()>0) {
			if (position == Position.LEFT) {
				if (skills.size() <= rows)
					result = skills;
				else
					result = skills.subList(0, rows);
			} else if (position == Position.RIGHT) {
				if (skills.size()>rows)
					result = skills.subList(rows, skills.size());
			}
			return result;
		} else {
			return result;
		}
	}

	// Weapons
	public static boolean hasWeapons(Shadowrun6Character character) {
		return !character.getCarriedItems(ItemType.weaponTypes()).isEmpty();
	}

	public static List<CarriedItem<ItemTemplate>> getLongRangeWeapons(Shadowrun6Character character) {
		// Ranged, firearm and special weapon types make up the long-range group.
		List<CarriedItem<ItemTemplate>> items = character.getCarriedItems(ItemType.WEAPON_RANGED, ItemType.WEAPON_FIREARMS, ItemType.WEAPON_SPECIAL);
		// Accessories count as long-range weapons when their ITEMSUBTYPE appears in the subtype
		// list of one of the three types. An accessory is added once for each of those lists that
		// contains its subtype.
		for (CarriedItem<ItemTemplate> item : character.getCarriedItems(ItemType.ACCESSORY)) {
			ItemSubType itemSubtype = (ItemSubType) item.getAsObject(SR6ItemAttribute.ITEMSUBTYPE).getValue();
			if (Arrays.asList(ItemType.WEAPON_RANGED.getSubTypes()).contains(itemSubtype)) {
				items.add(item);
			}
			if (Arrays.asList(ItemType.WEAPON_FIREARMS.getSubTypes()).contains(itemSubtype)) {
				items.add(item);
			}
			if (Arrays.asList(ItemType.WEAPON_SPECIAL.getSubTypes()).contains(itemSubtype)) {
				items.add(item);
			}
		}
		// Copies into a new list so that the reordering below works on a list this method owns.
		List<CarriedItem<ItemTemplate>> result = new ArrayList<>(items);
		CarriedItem<ItemTemplate> primaryRangedWeapon = Shadowrun6Tools.getPrimaryRangedWeapon(character);
		putPrimaryFirst(primaryRangedWeapon, result);
		return result;
	}
	
	public static List<CarriedItem<ItemTemplate>> getCloseCombatWeapons(Shadowrun6Character character) {
		CarriedItem<ItemTemplate> primaryMeleeWeapon = Shadowrun6Tools.getPrimaryMeleeWeapon(character);
		List<CarriedItem<ItemTemplate>> items = character.getCarriedItems(ItemType.WEAPON_CLOSE_COMBAT);
		List<CarriedItem<ItemTemplate>> result = new ArrayList<>(items);
		putPrimaryFirst(primaryMeleeWeapon, result);
		return result;
	}

	/**
	 * Moves the primary item to index 0 and keeps the others in order, so [A, B, P] becomes [P, A,
	 * B]. A null primary, or one not in the list, leaves the list unchanged. Both contains and
	 * remove(Object) use equals, and remove drops the first match.
	 */
	private static void putPrimaryFirst(CarriedItem<ItemTemplate> primaryItem, List<CarriedItem<ItemTemplate>> result) {
		if (primaryItem == null) {
			return;
		}
		if (result.contains(primaryItem)){
			result.remove(primaryItem);
			result.add(0,primaryItem);
		}
	}

	/**
	 * Reorders the list from getCarriedItems in place; this method makes no copy of it.
	 */
	public static List<CarriedItem<ItemTemplate>> getArmors(Shadowrun6Character character) {
		CarriedItem<ItemTemplate> primaryArmor = Shadowrun6Tools.getPrimaryArmor(character);
		List<CarriedItem<ItemTemplate>> result = character.getCarriedItems(ItemType.ARMOR);
		putPrimaryFirst(primaryArmor, result);
		return result;
	}

	@SuppressWarnings("unchecked")
	public static String getModes(CarriedItem<ItemTemplate> weapon) {
		if (weapon.hasAttribute(SR6ItemAttribute.FIREMODES)) {
			List<FireMode> list = (List<FireMode>) weapon.getAsObject(SR6ItemAttribute.FIREMODES).getValue();
			return String.join(",", list.stream().map(fm -> fm.getName(Locale.getDefault())).toList());
		}
		return "";
	}

	// Vehicles / Drones
	public static boolean hasVehicles(Shadowrun6Character character) {
		return !character.getCarriedItems(ItemType.VEHICLES).isEmpty();
	}
	public static boolean hasDrones(Shadowrun6Character character) {
		return !character.getCarriedItems(ItemType.droneTypes()).isEmpty();
	}

	/**
	 * Three columns give 3 * 90 + 2 * 5 = 280, and one column gives 90.
	 */
	public static float getWidth(int requiredColumns) {
		int spaces = requiredColumns - 1;
		// cells each 90 wide, separated by spaces 5 wide
		return requiredColumns * 90  + spaces * 5;
	}


	/**
	 * Keeps only basic and hacking programs. It is the exact complement of
	 * getAccessoriesWithoutPrograms, so together the two split the accessories.
	 */
	public static List<CarriedItem<ItemTemplate>> getProgramsOnDevice(CarriedItem<ItemTemplate> item) {
		// should be used only on matrix devices, so we don't check again.
		Collection<CarriedItem<ItemTemplate>> userAddedAccessories = item.getAccessories();
		return userAddedAccessories.stream()
				.filter(carriedItem -> Shadowrun6Tools.isSubtype(carriedItem, ItemSubType.BASIC_PROGRAM)
						|| Shadowrun6Tools.isSubtype(carriedItem, ItemSubType.HACKING_PROGRAM))
				.collect(Collectors.toList());
	}

	/**
	 * Returns the accessories of the item that are neither basic nor
	 * hacking programs.
	 */
	public static List<CarriedItem<ItemTemplate>> getAccessoriesWithoutPrograms(CarriedItem<ItemTemplate> item) {
		Collection<CarriedItem<ItemTemplate>> userAddedAccessories = item.getAccessories();
		return userAddedAccessories.stream()
				.filter(carriedItem ->
							 !Shadowrun6Tools.isSubtype(carriedItem, ItemSubType.BASIC_PROGRAM)
										&& !Shadowrun6Tools.isSubtype(carriedItem, ItemSubType.HACKING_PROGRAM))
				.collect(Collectors.toList());
	}

	/**
	 * Print a vertical Monitor Table
	 * @param table table to print on
	 * @param monitorArray values to be printed
	 */
	public static void addVerticalMonitorTable(PdfPTable table, int[] monitorArray) {
		// Three boxes per row; rest is how many boxes fall into the last, partial row.
		PdfPTable innertable = new PdfPTable(3);
		int rest = monitorArray.length%3;
		// The outer % 3 turns a full last row into zero padding: 9 values give rest 0 and no
		// dummies, while 10 values give rest 1 and 2 dummies. Padding completes the final row,
		// because iText's PdfPTable does not render an incomplete last row.
		int dummyCells = (3-rest)%3;
		innertable.setWidthPercentage(100f);
		for (int i : monitorArray) {
			innertable.addCell(getSingleEditableBoxCell(i));
		}
		for (int i=0;i<dummyCells; i++) {
			innertable.addCell(BasicElement.getDummyCell(1));
		}
		table.addCell(BasicElement.getWrapperCell(innertable));
	}

	/**
	 * Print a single Cell with an editable field
	 * @param value number shown in the cell
	 * @return borderless cell wrapping the editable box
	 */
	public static PdfPCell getSingleEditableBoxCell(int value) {
		// The one-column wrapper table with 1pt padding leaves a small gap around each 25pt box.
		PdfPTable smallTable = new PdfPTable(1);
		String text = String.valueOf(value);
		PdfPCell smallCell = new PdfPCell(new Phrase(text, BasicElement.normalFont));
		smallCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		smallCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
		// iText's setCellEvent chains a second event instead of replacing the first, so the
		// rounded box is drawn and the checkbox event also runs.
		smallCell.setCellEvent(new BasicElement.RoundRectangle());
		smallCell.setCellEvent(new EditableCheckboxEvent());
		smallCell.setBorder(Rectangle.NO_BORDER);
		smallCell.setFixedHeight(25f);
		smallTable.addCell(smallCell);
		PdfPCell cell = new PdfPCell(smallTable);
		cell.setBorder(Rectangle.NO_BORDER);
		cell.setPadding(1f);
		return cell;
	}

	/**
	 * Returns true at the first contact whose description is neither null nor empty.
	 */
	public static boolean hasConnectionsWithDescriptions(Shadowrun6Character character) {
		for (Contact contact : character.getContacts()) {
			if (contact.getDescription()!=null && !contact.getDescription().isEmpty())
				return true;
		}
		return false;
	}
	/**
	 * Reads the NATURAL value type, and returns "???" rather than the "?" used by the other
	 * attribute helpers.
	 */
	public static String getAttributeNaturalValue(Shadowrun6Character character, ShadowrunAttribute attribute) {
		AttributeValue<ShadowrunAttribute> val = character.getAttribute(attribute);
		if (val!=null) {
			return String.valueOf(val.getModifiedValue(ValueType.NATURAL));
		} else {
			return "???";
		}
	}

	//get item stuff
	public static ItemSubType getItemSubType(CarriedItem<ItemTemplate> item) {
		ItemAttributeObjectValue<SR6ItemAttribute> itemSubType = item.getAsObject(SR6ItemAttribute.ITEMSUBTYPE);
		return itemSubType != null ? (ItemSubType) itemSubType.getValue() : null;
	}
	
	/**
	 * Filters the full action list from Shadowrun6Core on every call and keeps its order.
	 */
	public static List<Shadowrun6Action> getShadowrun6Actions(ShadowrunAction.Category category) {
		List<Shadowrun6Action> itemList = Shadowrun6Core.getItemList(Shadowrun6Action.class);
		return itemList.stream()
				.filter(a -> a.getCategory().equals(category))
				.collect(Collectors.toList());
	}
	public static ItemType getItemType(CarriedItem<ItemTemplate> item) {
		return (ItemType)item.getAsObject(SR6ItemAttribute.ITEMTYPE).getValue();
	}
	/**
	 * Returns the value of the attribute as text, or an empty string when the item does not have
	 * the attribute.
	 */
	public static String getItemAttributeText(CarriedItem<ItemTemplate> item, SR6ItemAttribute attr) {
		ItemAttributeObjectValue<SR6ItemAttribute> value = item.getAsObject(attr);
		return value==null ? "" : String.valueOf(value.getValue());
	}
	

	/**
	 * Removes every span from '<' to the next '>', so "<b>Fast</b> draw" becomes "Fast draw".
	 * Entities and a lone '<' with no closing '>' are kept, and null gives an empty string.
	 */
	public static String stripHtml(String text) {
		if (text==null)
			return "";
		return text.replaceAll("<[^>]*>", "");
	}

	/**
	 * Print the full dice pool as string
	 * @param attribute attribute whose modified value is used
	 * @param character character to read the attribute from
	 * @return String in format " + #" followed by the d6 label
	 */
	public static String getDiceString(ShadowrunAttribute attribute, Shadowrun6Character character) {
		// With a modified value of 5 the result is " + 5" followed by the d6 label, which comes
		// from the beginner package's bundle. When a pool is set, the pool's text replaces the
		// number.
		return " + "+ CharacterPrintUtil.getModifiedAttributeValue(character, attribute)+ org.cymeren.shadowrun6.export.beginner.elements.BasicElement.PRINT.getString("label.d6");
	}

	/**
	 * Keeps lifestyles whose SIN id equals the given SIN's unique id and skips those with no SIN.
	 * The sin argument must not be null.
	 */
	public static List<Lifestyle> getLifestyles(Shadowrun6Character character, SIN sin) {
		List<Lifestyle> ret = new ArrayList<>();
		for (SR6Lifestyle lifestyle : character.getLifestyles()) {
			if ( lifestyle.getSIN() != null &&  lifestyle.getSIN().equals(sin.getUniqueId())) {
				ret.add(lifestyle);
			}
		}
		return ret;
	}

	/**
	 * Delegates to Shadowrun6Tools, the same source that getLongRangeWeapons uses to order its
	 * list.
	 */
	public static CarriedItem<ItemTemplate> getPrimaryLongRangeWeapon(Shadowrun6Character character) {
		return Shadowrun6Tools.getPrimaryRangedWeapon(character);
	}

	public static CarriedItem<ItemTemplate> getPrimaryMeleeWeapon(Shadowrun6Character character) {
		return Shadowrun6Tools.getPrimaryMeleeWeapon(character);
	}

	public static CarriedItem<ItemTemplate> getPrimaryArmor(Shadowrun6Character character) {
		return Shadowrun6Tools.getPrimaryArmor(character);
	}


}
