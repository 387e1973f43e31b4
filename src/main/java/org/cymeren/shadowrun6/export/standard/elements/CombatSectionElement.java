/*
 * Fills a three-column combat table of row label, test text and pool for one world. The
 * constructor fixes the label-key prefix and decides once whether values are printed. For the
 * astral world that needs a tradition and a magic type that does not pay for powers; for the
 * matrix it needs at least one matrix device. getCombatTable then adds sections and rows by world,
 * and addRow calls each row's value supplier only when values are printed, so a blank form never
 * reads character data.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun.ShadowrunAttribute;
import de.rpgframework.shadowrun6.RelevanceType;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Core;
import de.rpgframework.shadowrun6.Shadowrun6Tools;
import de.rpgframework.shadowrun6.WorldType;
import de.rpgframework.shadowrun6.items.SR6ItemAttribute;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Ratings, dice pools and damage values for a fight in the physical world, on the astral plane
 * or in the matrix; blank where values are not printed or the character cannot fight there.
 *******************************************************************/
public class CombatSectionElement extends ItemElement {

	/**
	 * Set at construction; it selects the rows that getCombatTable adds.
	 */
	private WorldType worldType;
	/** Key prefix of the world, such as label.astralcombat */
	private String prefix;
	/**
	 * Computed once in the constructor from the scheme and the world's own conditions, and read by
	 * every row.
	 */
	private boolean printValues;

	//-------------------------------------------------------------------
	public CombatSectionElement(PrintScheme printScheme, Shadowrun6Character character, WorldType worldType) {
		super(printScheme, character);
		this.worldType = worldType;
		// Example: WorldType.MATRIX gives the prefix label.matrixcombat, under which each row
		// looks up its label and its .test text.
		prefix = "label."+worldType.name().toLowerCase()+"combat";
		printValues = scheme.isPrintingValues();
		// The &= only narrows: a scheme that prints no values stays blank in every world.
		if (worldType==WorldType.ASTRAL)
			printValues &= character.getTradition()!=null && !character.getMagicOrResonanceType().paysPowers();
		else if (worldType==WorldType.MATRIX)
			printValues &= !Shadowrun6Tools.getMatrixItems(character).isEmpty();
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);
		addTableHeader(table, PRINT.getString(prefix), getCombatTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getCombatTable() {
		PdfPTable table = new PdfPTable(3);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[] {35,45,20});
		table.addCell(getBorderedLabelCell(" "));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.test")));
		table.addCell(getBCLabelCell(PRINT.getString("label.pool")));

		addSection(table, "ratings");
		// There is no default branch, so any other world gets only the header row and the ratings
		// section.
		switch (worldType) {
		case PHYSICAL:
			addRow(table, "attackrating", () -> getText(CharacterPrintUtil.getPrimaryLongRangeWeapon(character), SR6ItemAttribute.ATTACK_RATING));
			// Defense rating is the modified Body plus the DEFENSE value of the primary armor,
			// added as numbers.
			addRow(table, "defenserating", () -> getAttributeModifiedValue(ShadowrunAttribute.BODY) + getNumber(CharacterPrintUtil.getPrimaryArmor(character), SR6ItemAttribute.DEFENSE));
			addRow(table, "initiative", () -> Shadowrun6Tools.getInitiativeString(character, ShadowrunAttribute.INITIATIVE_PHYSICAL));
			addSection(table, "dicepools");
			addRow(table, "ranged", () -> getPool("firearms", ShadowrunAttribute.AGILITY));
			addRow(table, "melee", () -> getPool("close_combat", ShadowrunAttribute.AGILITY));
			addRow(table, "defense", () -> CharacterPrintUtil.getModifiedAttributeValue(character, ShadowrunAttribute.DEFENSE_POOL_PHYSICAL));
			addRow(table, "resist", () -> CharacterPrintUtil.getModifiedAttributeValue(character, ShadowrunAttribute.BODY));
			addSection(table, "damagevalues");
			// Half of Strength, rounded up by the +1 before integer division, with S appended:
			// Strength 5 gives (5+1)/2 = 3, printed as 3S.
			addRow(table, "damagevalues.unarmed", () -> (getAttributeModifiedValue(ShadowrunAttribute.STRENGTH)+1)/2+"S");
			addRow(table, "damagevalues.melee", () -> getText(CharacterPrintUtil.getPrimaryMeleeWeapon(character), SR6ItemAttribute.DAMAGE));
			break;
		case ASTRAL:
			// getTradition() is reached only when the constructor found a tradition, because
			// suppliers run only while values are printed.
			addRow(table, "attackrating", () -> getAttributeModifiedValue(ShadowrunAttribute.MAGIC) + getAttributeModifiedValue(character.getTradition().getTraditionAttribute()));
			// The printed value is Intuition followed by the literal text " + ?", so this row
			// holds text rather than a sum.
			addRow(table, "defenserating", () -> getAttributeModifiedValue(ShadowrunAttribute.INTUITION)+" + ?");
			addRow(table, "initiative", () -> Shadowrun6Tools.getInitiativeString(character, ShadowrunAttribute.INITIATIVE_ASTRAL));
			addSection(table, "dicepools");
			addRow(table, "unarmed", () -> getPool("astral", ShadowrunAttribute.WILLPOWER));
			addRow(table, "foci", () -> getPool("close_combat", ShadowrunAttribute.WILLPOWER));
			addRow(table, "casting", () -> Shadowrun6Tools.getSkillPool(character, Shadowrun6Core.getSkill("sorcery"), "spellcasting"));
			addRow(table, "defense", () -> getAttributeModifiedValue(ShadowrunAttribute.INTUITION) + getAttributeModifiedValue(ShadowrunAttribute.LOGIC));
			addRow(table, "resist", () -> CharacterPrintUtil.getModifiedAttributeValue(character, ShadowrunAttribute.WILLPOWER));
			addSection(table, "damagevalues");
			// Half the tradition attribute, rounded up
			addRow(table, "damagevalues.unarmed", () -> (getAttributeModifiedValue(character.getTradition().getTraditionAttribute())+1)/2);
			// The weapon focus damage always prints blank, even when other values are printed.
			addRow(table, "damagevalues.weaponfocus", () -> " ");
			// Relevance rows are added only on a printed sheet, which for this world also means a
			// tradition exists.
			if (printValues)
				addRelevanceCell(table);
			break;
		case MATRIX:
			// Each device value is the best across all matrix devices, taken per attribute, so
			// Attack and Sleaze may come from different devices: Attack 6 and Sleaze 4 give 10.
			addRow(table, "attackrating", () -> getDeviceValue(SR6ItemAttribute.ATTACK) + getDeviceValue(SR6ItemAttribute.SLEAZE));
			addRow(table, "defenserating", () -> getDeviceValue(SR6ItemAttribute.DATA_PROCESSING) + getDeviceValue(SR6ItemAttribute.FIREWALL));
			addRow(table, "initiative", () -> Shadowrun6Tools.getInitiativeString(character, ShadowrunAttribute.INITIATIVE_MATRIX));
			addSection(table, "dicepools");
			addRow(table, "hacking", () -> getPool("cracking", ShadowrunAttribute.LOGIC));
			addRow(table, "electronics", () -> getPool("electronics", ShadowrunAttribute.LOGIC));
			addRow(table, "defense", () -> getAttributeModifiedValue(ShadowrunAttribute.INTUITION) + getDeviceValue(SR6ItemAttribute.FIREWALL));
			addRow(table, "resist", () -> getDeviceValue(SR6ItemAttribute.DATA_PROCESSING) + getDeviceValue(SR6ItemAttribute.FIREWALL));
			addSection(table, "damagevalues");
			// Half the best Attack, rounded up: Attack 5 gives (5+1)/2 = 3.
			addRow(table, "damagevalues.dataspike", () -> (getDeviceValue(SR6ItemAttribute.ATTACK)+1)/2);
			break;
		}
		addLastRow(table);
		return table;
	}

	//-------------------------------------------------------------------
	private void addSection(PdfPTable table, String section) {
		// Spans all three columns, so a section title takes a row of its own.
		PdfPCell cell = getLabelCell(PRINT.getString("label.astralcombat."+section), titleFont);
		cell.setColspan(3);
		table.addCell(cell);
	}

	//-------------------------------------------------------------------
	/**
	 * Label, test and value of one row of the world; the value is only computed when printed
	 */
	private void addRow(PdfPTable table, String row, Supplier<Object> value) {
		// The four spaces indent the row label under its section title.
		table.addCell(getBorderedLabelCell("    "+PRINT.getString(prefix+"."+row)));
		table.addCell(getBorderedLabelCell(PRINT.getString(prefix+"."+row+".test"), normalFont));
		// String.valueOf turns whatever the supplier returns, a number or a string, into cell
		// text.
		table.addCell(getBCValueCell(printValues ? String.valueOf(value.get()) : " "));
	}

	//-------------------------------------------------------------------
	private String getPool(String skill, ShadowrunAttribute attr) {
		return Shadowrun6Tools.getSkillPool(character, Shadowrun6Core.getSkill(skill), attr).toString();
	}

	//-------------------------------------------------------------------
	/**
	 * The best value of the character's matrix devices
	 */
	private int getDeviceValue(SR6ItemAttribute attr) {
		// The max of each device's value for the attribute, 0 when there are no devices: two
		// devices with Firewall 3 and 5 give 5.
		return Shadowrun6Tools.getMatrixItems(character).stream().mapToInt(item -> getNumber(item, attr)).max().orElse(0);
	}

	//-------------------------------------------------------------------
	/**
	 * What is relevant on the astral plane, such as foci; no row without any
	 */
	private void addRelevanceCell(PdfPTable table) {
		// One entry per distinct source text, so several modifications from the same source are
		// listed once.
		List<String> sources = character.getRelevanceModifications(RelevanceType.MAGICAL).stream()
				.map(mod -> Shadowrun6Tools.getModificationSourceString(mod.getSource())).distinct().collect(Collectors.toList());
		if (sources.isEmpty())
			return;
		// Both cells span all three columns without borders: a red bold label row, then the
		// sources joined by commas in the normal font.
		table.addCell(getValueCell(PRINT.getString("label.relevancemods"), fontSmallBoldRed, false, Rectangle.NO_BORDER, 3));
		table.addCell(getValueCell(String.join(", ", sources), normalFont, false, Rectangle.NO_BORDER, 3));
	}

}
