package de.rpgframework.shadowrun6;

import de.rpgframework.genericrpg.data.AttributeValue;
import de.rpgframework.genericrpg.data.CommonCharacter;
import de.rpgframework.genericrpg.data.DataItemValue;
import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.genericrpg.modification.RelevanceModification;
import de.rpgframework.shadowrun.BodyType;
import de.rpgframework.shadowrun.Contact;
import de.rpgframework.shadowrun.MagicOrResonanceType;
import de.rpgframework.shadowrun.MetaType;
import de.rpgframework.shadowrun.QualityValue;
import de.rpgframework.shadowrun.SIN;
import de.rpgframework.shadowrun.ShadowrunAttribute;
import de.rpgframework.shadowrun.SkillType;
import de.rpgframework.shadowrun.SpellValue;
import de.rpgframework.shadowrun.Tradition;
import de.rpgframework.shadowrun6.items.ItemTemplate;
import de.rpgframework.shadowrun6.items.ItemType;
import de.rpgframework.shadowrun6.items.SR6ItemAttribute;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stand-in for the host application's API: a Shadowrun 6 character as the generator made it.
 * Values the generator derives (monitors, initiative, defense pool, minor actions) are stored
 * attributes here. Every list getter hands out a fresh list.
 */
public class Shadowrun6Character extends CommonCharacter {

	private MetaType metatype;
	private MagicOrResonanceType magicOrResonanceType;
	private Tradition tradition;
	private int karmaFree;
	private int karmaInvested;
	private int nuyen;
	/** Initiation grade or submersion grade */
	private int initiateSubmersionLevel;
	private List<AttributeValue<ShadowrunAttribute>> attributes = new ArrayList<>();
	private List<SR6SkillValue> skills = new ArrayList<>();
	private List<QualityValue> qualities = new ArrayList<>();
	private List<SpellValue<SR6Spell>> spells = new ArrayList<>();
	private List<DataItemValue<MagicData>> rituals = new ArrayList<>();
	private List<DataItemValue<MagicData>> adeptPowers = new ArrayList<>();
	private List<DataItemValue<MagicData>> complexForms = new ArrayList<>();
	private List<DataItemValue<MagicData>> metamagicOrEchoes = new ArrayList<>();
	private List<Contact> contacts = new ArrayList<>();
	private List<SIN> sins = new ArrayList<>();
	private List<SR6Lifestyle> lifestyles = new ArrayList<>();
	private List<CarriedItem<ItemTemplate>> items = new ArrayList<>();
	private Map<BodyType,BodyForm> bodyForms = new LinkedHashMap<>();
	private List<RelevanceModification> relevanceModifications = new ArrayList<>();

	public MetaType getMetatype() { return metatype; }

	public MagicOrResonanceType getMagicOrResonanceType() { return magicOrResonanceType; }

	/** null for a character without magic */
	public Tradition getTradition() { return tradition; }

	public int getKarmaFree() { return karmaFree; }

	public int getKarmaInvested() { return karmaInvested; }

	public int getNuyen() { return nuyen; }

	public int getInitiateSubmersionLevel() { return initiateSubmersionLevel; }

	/** null when the character has no value for it */
	public AttributeValue<ShadowrunAttribute> getAttribute(ShadowrunAttribute attr) {
		return attributes.stream().filter(a -> a.getModifyable()==attr).findFirst().orElse(null);
	}

	public List<SR6SkillValue> getSkillValues() { return new ArrayList<>(skills); }

	public List<SR6SkillValue> getSkillValues(SkillType type) {
		return skills.stream().filter(s -> s.getModifyable().getType()==type).collect(Collectors.toList());
	}

	/** null when the character has not learned it */
	public SR6SkillValue getSkillValue(SR6Skill skill) {
		return skills.stream().filter(s -> s.getModifyable().getId().equals(skill.getId())).findFirst().orElse(null);
	}

	public List<QualityValue> getQualities() { return new ArrayList<>(qualities); }

	public List<SpellValue<SR6Spell>> getSpells() { return new ArrayList<>(spells); }

	public List<DataItemValue<MagicData>> getRituals() { return new ArrayList<>(rituals); }

	public List<DataItemValue<MagicData>> getAdeptPowers() { return new ArrayList<>(adeptPowers); }

	public List<DataItemValue<MagicData>> getComplexForms() { return new ArrayList<>(complexForms); }

	public List<DataItemValue<MagicData>> getMetamagicOrEchoes() { return new ArrayList<>(metamagicOrEchoes); }

	public List<Contact> getContacts() { return new ArrayList<>(contacts); }

	public List<SIN> getSINs() { return new ArrayList<>(sins); }

	public List<SR6Lifestyle> getLifestyles() { return new ArrayList<>(lifestyles); }

	public List<CarriedItem<ItemTemplate>> getCarriedItems() { return new ArrayList<>(items); }

	/** The items of the given types */
	public List<CarriedItem<ItemTemplate>> getCarriedItems(ItemType... types) {
		List<ItemType> wanted = Arrays.asList(types);
		return items.stream()
				.filter(i -> i.hasAttribute(SR6ItemAttribute.ITEMTYPE) && wanted.contains(i.getAsObject(SR6ItemAttribute.ITEMTYPE).getValue()))
				.collect(Collectors.toList());
	}

	/** null when the character has no such body */
	public BodyForm getBodyForm(BodyType type) { return bodyForms.get(type); }

	public List<RelevanceModification> getRelevanceModifications(RelevanceType type) {
		return relevanceModifications.stream().filter(m -> type.name().equals(m.getType())).collect(Collectors.toList());
	}

}
