/*
 * Builds the compact sheet's single page as one column of stacked sections about a character.
 * getPage wraps the column in a one-cell table decorated by a RoundedTable cell event.
 * createGeneralPart adds the sections from top to bottom: name and stats first, then skills,
 * magic, gear and contacts, and SINs last. Most sections are label-and-text rows that
 * createLabelAndTextTable builds from a bundle key and a joined list. All list sections except
 * qualities and languages are skipped when their list is empty, and all data comes from the
 * character held by BasicPage.
 */
package org.cymeren.shadowrun6.export.compact.pages;

import com.itextpdf.text.Chunk;
import com.itextpdf.text.Element;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.ResourceI18N;
import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.shadowrun.Contact;
import de.rpgframework.shadowrun.Lifestyle;
import de.rpgframework.shadowrun.QualityValue;
import de.rpgframework.shadowrun.SIN;
import de.rpgframework.shadowrun.ShadowrunAttribute;
import de.rpgframework.shadowrun.SkillType;
import de.rpgframework.shadowrun6.SR6SkillValue;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.items.ItemTemplate;
import de.rpgframework.shadowrun6.items.ItemType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.compact.CompactPrintUtil;
import org.cymeren.shadowrun6.export.compact.pages.tables.BaseTable;
import org.cymeren.shadowrun6.export.compact.pages.tables.InitiativeTable;
import org.cymeren.shadowrun6.export.compact.pages.tables.RoundedTable;
import org.cymeren.shadowrun6.export.compact.pages.tables.SkillsTable;
import org.cymeren.shadowrun6.export.compact.pages.tables.StatsTable;
import org.cymeren.shadowrun6.export.compact.pages.tables.WeaponsTable;

public class GeneralPage extends BasicPage {

	private boolean formatA4;
	
	//--------------------------------------------------------------------
	public GeneralPage(Shadowrun6Character character, boolean formatA4) {
		super(character);
		this.formatA4 = formatA4;
	}

	//--------------------------------------------------------------------
	@Override
	public Element getPage() {
		PdfPTable rounded = new PdfPTable(1);
		// In A4 the section fills only the left half of the page; in A5 it spans the full width.
		if (formatA4) {
			rounded.setWidthPercentage(50);
			rounded.setHorizontalAlignment(Element.ALIGN_LEFT);
		} else {
			rounded.setWidthPercentage(100f);
		}
		PdfPCell wrapper = CompactPrintUtil.getWrapperCell(createGeneralPart());
		wrapper.setBorder(Rectangle.NO_BORDER);
		wrapper.setCellEvent(new RoundedTable());
		rounded.addCell(wrapper);
		return rounded;
	}

	//--------------------------------------------------------------------
	private PdfPTable createGeneralPart() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100f);

		table.addCell(CompactPrintUtil.getWrapperCell(createNameTable()));

		table.addCell(new StatsTable(character));
		table.addCell(new InitiativeTable(character));

		// Actions
		String actions = String.format("1 %s, %s %s",
				CompactPrintUtil.PRINT.getString("label.actions.major"),
				CharacterPrintUtil.getModifiedAttributeValue(character, ShadowrunAttribute.MINOR_ACTION),
				CompactPrintUtil.PRINT.getString("label.actions.minor"));
		// Reads like "1 <major label>, 2 <minor label>" when the modified MINOR_ACTION value is 2;
		// false is passed as bottomBorder, unlike the two-argument overload.
		table.addCell(createLabelAndTextTable("label.actions", actions, false));

		// Modified physical then stun monitor values joined by a slash, e.g. "10 / 9".
		table.addCell(createLabelAndTextTable("label.monitor", 
					character.getAttribute(ShadowrunAttribute.PHYSICAL_MONITOR).getModifiedValue() + " / "
				+	character.getAttribute(ShadowrunAttribute.STUN_MONITOR).getModifiedValue(), false));
		
		// Defense pool
		table.addCell(createLabelAndTextTable("label.defense", 
				CharacterPrintUtil.getModifiedAttributeValue(character, ShadowrunAttribute.DEFENSE_POOL_PHYSICAL)));

		// Always adds the qualities row, even when the character has none.
		addQualitiesToTable(table);

		// Active skills
		table.addCell(new SkillsTable(character));

		// Knowledge skills
		List<SR6SkillValue> knowledgeSkills = character.getSkillValues(SkillType.KNOWLEDGE);
		if (!knowledgeSkills.isEmpty()) {
			table.addCell(createLabelAndTextTable("label.knowledge", knowledgeSkills.stream().map(k -> k.getNameWithoutRating()).collect(Collectors.joining(", "))));
		}

		// Languages
		addLanguagesToTable(table);

		// Spells
		if (!character.getSpells().isEmpty()) {
			table.addCell(createLabelAndTextTable("label.spells",
				character.getSpells().stream().map(s -> s.getNameWithoutRating()).collect(Collectors.joining(", "))));
		}

		// Metamagic / Echoes
		if (!character.getMetamagicOrEchoes().isEmpty()) {
			// The row is labelled with the echoes key unless the magic or resonance type uses
			// magic, in which case the metamagic key is used.
			String metamagicOrEchoes = character.getMetamagicOrEchoes().stream().map(m -> m.getModifyable().getName()).collect(Collectors.joining(", "));
			String labelKey = "label.echoes";
			if (character.getMagicOrResonanceType().usesMagic())
				labelKey = "label.metamagic";
			table.addCell(createLabelAndTextTable(labelKey, metamagicOrEchoes));
		}

		// Adept powers
		if (!character.getAdeptPowers().isEmpty()) {
			table.addCell(createLabelAndTextTable("label.powers", character.getAdeptPowers().stream().map(p -> p.getModifyable().getName()).collect(Collectors.joining(", "))));
		}

		// Complex Forms
		if (!character.getComplexForms().isEmpty()) {
			table.addCell(createLabelAndTextTable("label.complexforms", character.getComplexForms().stream().map(m -> m.getModifyable().getName()).collect(Collectors.joining(", "))));
		}

		// Bodytech
		List<CarriedItem<ItemTemplate>> bodytechItems = character.getCarriedItems(ItemType.bodytechTypes());
		if (!bodytechItems.isEmpty()) {
			// Bodytech and gear entries are joined with semicolons, vehicles and drones with
			// commas; each entry uses the item's name with rating.
			String bodytech = bodytechItems.stream().map(bt -> bt.getNameWithRating()).collect(Collectors.joining("; "));
			table.addCell(createLabelAndTextTable("label.bodytech", bodytech));
		}

		// Weapons
		if (CharacterPrintUtil.hasWeapons(character)) {
			// The weapons table is added only when CharacterPrintUtil reports the character has
			// weapons.
			table.addCell(new WeaponsTable(character));
		}

		// Gear
		List<CarriedItem<ItemTemplate>> gearItems = getGearItems();
		if (!gearItems.isEmpty()) {
			String gearString = gearItems.stream().map(g -> g.getNameWithRating()).collect(Collectors.joining("; "));
			table.addCell(createLabelAndTextTable("label.gear", gearString));
		}

		// Vehicles
		List<CarriedItem<ItemTemplate>> vehicles = character.getCarriedItems(ItemType.VEHICLES);
		if (!vehicles.isEmpty()) {
			String vehiclesString = vehicles.stream().map(v -> v.getNameWithRating()).collect(Collectors.joining(", "));
			table.addCell(createLabelAndTextTable("label.vehicles", vehiclesString));
		}

		// Drones
		List<CarriedItem<ItemTemplate>> drones = character.getCarriedItems(ItemType.droneTypes());
		if (!drones.isEmpty()) {
			String droneString = drones.stream().map(v -> v.getNameWithRating()).collect(Collectors.joining(", "));
			table.addCell(createLabelAndTextTable("label.drones", droneString));
		}

		// Connections
		List<Contact> connections = character.getContacts();
		if (!connections.isEmpty()) {
			// Each contact prints as "name: loyalty/rating (type)", so loyalty 3 and rating 4 give
			// "Name: 3/4 (type)".
			String connectionsString = connections.stream()
																							.map(c -> String.format("%s: %s/%s (%s)", c.getName(), c.getLoyalty(), c.getRating(), c.getType()))
																							.collect(Collectors.joining(", "));
			table.addCell(createLabelAndTextTable("label.connections", connectionsString));
		}

		// Lifestyles
		addLifestylesAndSinsToTable(table);

		return table;
	}

	//--------------------------------------------------------------------
	private void addQualitiesToTable(PdfPTable table) {
		// Qualities
		// First all positive qualities, then all negative ones
		List<String> positiveQualities = new ArrayList<>();
		List<String> negativeQualities = new ArrayList<>();
		// Positives are collected in one list and negatives appended afterwards, so all positive
		// qualities come before any negative one while each group keeps the character's order.
		for (QualityValue quality : character.getQualities()) {
			String qString = quality.getName();
			// A non-empty decision string for the default locale is appended in parentheses, so
			// quality X with decision Y prints "X (Y)".
			if (!quality.getDecisionString(Locale.getDefault()).isEmpty())
				qString +=  " (" + quality.getDecisionString(Locale.getDefault()) + ")";
			if (quality.getModifyable().isPositive()) {
				positiveQualities.add(qString);
			} else {
				negativeQualities.add(qString);
			}
		}
		positiveQualities.addAll(negativeQualities);
		table.addCell(createLabelAndTextTable("label.qualities", String.join(", ", positiveQualities)));
	}

	//--------------------------------------------------------------------
	private void addLanguagesToTable(PdfPTable table) {
		List<SR6SkillValue> languageSkills = character.getSkillValues(SkillType.LANGUAGE);
		// The languages row is always added; each entry is the skill name followed by its level
		// text from getLanguageSuffix.
		table.addCell(createLabelAndTextTable("label.languages", languageSkills.stream().map(l -> String.format("%s %s", l.getName(), getLanguageSuffix(l))).collect(Collectors.joining(", "))));
	}

	//--------------------------------------------------------------------
	private String getLanguageSuffix(SR6SkillValue skillValue) {
		// For example, 2 distributed points look up the key label.languagelevel.2, while 0 points
		// print "???" without any lookup.
		int points = skillValue.getDistributed();
		if (points == 0)
			return "???";
		return ResourceI18N.get(CompactPrintUtil.PRINT, "label.languagelevel." + points);
	}

	//--------------------------------------------------------------------
	private List<CarriedItem<ItemTemplate>> getGearItems() {
		// Keeps the gear item types but drops ammunition, so it never appears in the gear row.
		return character.getCarriedItems(ItemType.gearTypes()).stream()
						.filter(i -> CharacterPrintUtil.getItemType(i) != ItemType.AMMUNITION)
						.collect(Collectors.toList());
	}

	//--------------------------------------------------------------------
	private void addLifestylesAndSinsToTable(PdfPTable table) {
		List<SIN> sins = character.getSINs();
		List<String> sinStrings = new ArrayList<>();
		// Each SIN prints as its name with its lifestyles in parentheses, e.g. "SIN (A, B)"; a SIN
		// without lifestyles gets empty parentheses, and no row is added when there are no SINs.
		if (!sins.isEmpty()) {
			for (SIN sin : sins) {
				String sinName = sin.getName();
				String lifestyles = "";
				List<String> lifestyleNames = new ArrayList<>();
				for (Lifestyle lifestyle : CharacterPrintUtil.getLifestyles(character, sin)) {
					lifestyleNames.add(lifestyle.getNameWithoutRating());
				}
				lifestyles = String.join(", ", lifestyleNames);
				sinStrings.add(String.format("%s (%s)", sinName, lifestyles));
			}
			table.addCell(createLabelAndTextTable("label.sins", String.join(", ", sinStrings), false));
		}
	}

	//--------------------------------------------------------------------
	private PdfPTable createNameTable() {
		PdfPTable nameTable = new PdfPTable(1);
		nameTable.setWidthPercentage(100f);

		// The name goes in the larger red font, then the metatype and the magic or resonance type
		// in the normal red label font, all in one borderless cell.
		Chunk name = new Chunk(character.getName() + ", ", CompactPrintUtil.labelFontRedLarge);
		Chunk other = new Chunk(character.getMetatype().getName() + ", " + character.getMagicOrResonanceType().getName(), CompactPrintUtil.labelFontRed);

		Phrase phrase = new Phrase();
		phrase.add(name);
		phrase.add(other);

		PdfPCell cell = new PdfPCell(phrase);
		cell.setBorder(Rectangle.NO_BORDER);
		nameTable.addCell(cell);

		return nameTable;
	}

	/**
	 * Returns an anonymous BaseTable whose createTable builds a one-cell table holding the label,
	 * looked up by key in PRINT, followed by the text; bottomBorder is handed to the BaseTable
	 * constructor.
	 */
	private BaseTable createLabelAndTextTable(String label, String text, boolean bottomBorder) {
		return new BaseTable(character, bottomBorder) {
			@Override
			public PdfPTable createTable() {
				PdfPTable labelTextTable = new PdfPTable(1);
				labelTextTable.setWidthPercentage(100f);

				labelTextTable.addCell(CompactPrintUtil.createLabelAndTextCell(CompactPrintUtil.PRINT.getString(label), text));

				return labelTextTable;
			}
		};
	}

	/**
	 * The default overload passes true for bottomBorder; only the actions, monitor and SIN rows
	 * use the three-argument form with false.
	 */
	private BaseTable createLabelAndTextTable(String label, String text) {
		return createLabelAndTextTable(label, text, true);
	}

}
