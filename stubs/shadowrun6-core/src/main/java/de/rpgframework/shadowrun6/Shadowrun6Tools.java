package de.rpgframework.shadowrun6;

import de.rpgframework.genericrpg.Pool;
import de.rpgframework.genericrpg.ValueType;
import de.rpgframework.genericrpg.data.AttributeValue;
import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.genericrpg.items.ItemAttributeNumericalValue;
import de.rpgframework.shadowrun.ShadowrunAttribute;
import de.rpgframework.shadowrun6.items.ItemSubType;
import de.rpgframework.shadowrun6.items.ItemTemplate;
import de.rpgframework.shadowrun6.items.ItemType;
import de.rpgframework.shadowrun6.items.SR6ItemAttribute;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Stand-in for the host application's API: rule helpers computed from what the character stores.
 */
public class Shadowrun6Tools {

	private final static List<ItemSubType> MATRIX_DEVICES = Arrays.asList(ItemSubType.COMMLINK, ItemSubType.CYBERDECK, ItemSubType.RIGGER_CONSOLE, ItemSubType.LIVING_PERSONA);

	//-------------------------------------------------------------------
	private static int value(Shadowrun6Character character, ShadowrunAttribute attr, ValueType type) {
		AttributeValue<ShadowrunAttribute> val = character.getAttribute(attr);
		if (val==null)
			return 0;
		return type==null ? val.getModifiedValue() : val.getModifiedValue(type);
	}

	//-------------------------------------------------------------------
	/**
	 * The boxes of the physical (BODY) or stun (WILLPOWER) monitor; every third box holds the
	 * wound modifier that starts there (-1, -2, ...), the others 0.
	 */
	public static int[] getMonitorArray(Shadowrun6Character character, ShadowrunAttribute attr) {
		ShadowrunAttribute monitor = attr==ShadowrunAttribute.BODY ? ShadowrunAttribute.PHYSICAL_MONITOR : ShadowrunAttribute.STUN_MONITOR;
		int[] boxes = new int[value(character, monitor, null)];
		for (int i=2; i<boxes.length; i+=3)
			boxes[i] = -(i+1)/3;
		return boxes;
	}

	//-------------------------------------------------------------------
	/**
	 * Skill rating plus attribute; an unlearned skill is rolled with the attribute less one.
	 */
	public static Pool<Integer> getSkillPool(Shadowrun6Character character, SR6Skill skill, ShadowrunAttribute attr) {
		SR6SkillValue val = character.getSkillValue(skill);
		int natural = value(character, attr, ValueType.NATURAL) + (val!=null ? val.getDistributed() : -1);
		int augmented = value(character, attr, ValueType.AUGMENTED) + (val!=null ? val.getModifier() : 0);
		return new Pool<Integer>(Math.max(natural, 0), augmented);
	}

	//-------------------------------------------------------------------
	/**
	 * The pool of the skill with its own attribute, +2 when the character has the
	 * specialisation, +3 when it is his expertise; either matches regardless of case.
	 */
	public static Pool<Integer> getSkillPool(Shadowrun6Character character, SR6Skill skill, String specialization) {
		Pool<Integer> pool = getSkillPool(character, skill, skill.getAttribute());
		SR6SkillValue val = character.getSkillValue(skill);
		int bonus = 0;
		if (val!=null && val.getExpertise().stream().anyMatch(s -> s.equalsIgnoreCase(specialization)))
			bonus = 3;
		else if (val!=null && val.getSpecializations().stream().anyMatch(s -> s.equalsIgnoreCase(specialization)))
			bonus = 2;
		return new Pool<Integer>(pool.getNatural()+bonus, pool.getAugmented());
	}

	//-------------------------------------------------------------------
	/**
	 * Such as "9 + 2D6", from INITIATIVE_X and INITIATIVE_DICE_X
	 */
	public static String getInitiativeString(Shadowrun6Character character, ShadowrunAttribute initiative) {
		ShadowrunAttribute dice = ShadowrunAttribute.valueOf(initiative.name().replace("INITIATIVE_", "INITIATIVE_DICE_"));
		return value(character, initiative, null)+" + "+value(character, dice, null)+"D6";
	}

	//-------------------------------------------------------------------
	private static CarriedItem<ItemTemplate> getPrimary(List<CarriedItem<ItemTemplate>> items) {
		return items.stream().filter(CarriedItem::isPrimary).findFirst().orElse(items.isEmpty() ? null : items.get(0));
	}

	//-------------------------------------------------------------------
	/**
	 * The ranged weapon marked primary, else the first; null without any
	 */
	public static CarriedItem<ItemTemplate> getPrimaryRangedWeapon(Shadowrun6Character character) {
		return getPrimary(character.getCarriedItems(ItemType.WEAPON_FIREARMS, ItemType.WEAPON_RANGED, ItemType.WEAPON_SPECIAL));
	}

	//-------------------------------------------------------------------
	public static CarriedItem<ItemTemplate> getPrimaryMeleeWeapon(Shadowrun6Character character) {
		return getPrimary(character.getCarriedItems(ItemType.WEAPON_CLOSE_COMBAT));
	}

	//-------------------------------------------------------------------
	public static CarriedItem<ItemTemplate> getPrimaryArmor(Shadowrun6Character character) {
		return getPrimary(character.getCarriedItems(ItemType.ARMOR));
	}

	//-------------------------------------------------------------------
	public static boolean isSubtype(CarriedItem<ItemTemplate> item, ItemSubType subType) {
		return item.hasAttribute(SR6ItemAttribute.ITEMSUBTYPE) && item.getAsObject(SR6ItemAttribute.ITEMSUBTYPE).getValue()==subType;
	}

	//-------------------------------------------------------------------
	/**
	 * Commlinks, cyberdecks, rigger consoles and the living persona
	 */
	public static List<CarriedItem<ItemTemplate>> getMatrixItems(Shadowrun6Character character) {
		return character.getCarriedItems().stream()
				.filter(i -> MATRIX_DEVICES.stream().anyMatch(t -> isSubtype(i, t)))
				.collect(Collectors.toList());
	}

	//-------------------------------------------------------------------
	/**
	 * The rigger console of the highest device rating; null without any
	 */
	public static CarriedItem<ItemTemplate> getBestRCC(Shadowrun6Character character) {
		return character.getCarriedItems().stream()
				.filter(i -> isSubtype(i, ItemSubType.RIGGER_CONSOLE))
				.max(Comparator.comparingInt(i -> {
					ItemAttributeNumericalValue<SR6ItemAttribute> rating = i.getAsValue(SR6ItemAttribute.DEVICE_RATING);
					return rating==null ? 0 : rating.getModifiedValue();
				}))
				.orElse(null);
	}

	//-------------------------------------------------------------------
	public static String getModificationSourceString(Object source) {
		return String.valueOf(source);
	}

}
