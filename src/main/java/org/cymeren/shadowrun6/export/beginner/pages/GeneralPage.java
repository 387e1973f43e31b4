/*
 * Builds the whole beginner sheet as one table at 90% page width, with relative columns 35:65.
 * getPage adds the cells in row order: attributes beside skills, weapons across both columns, then
 * armor beside the condition monitors. Each section comes from a private builder that reads the
 * character stored by the constructor and is framed by BasicElement.getSectionCell. The values
 * come from CharacterPrintUtil and Shadowrun6Tools.
 */
package org.cymeren.shadowrun6.export.beginner.pages;

import com.itextpdf.text.Element;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.genericrpg.items.ItemAttributeNumericalValue;
import de.rpgframework.shadowrun.ShadowrunAttribute;
import de.rpgframework.shadowrun.SkillType;
import de.rpgframework.shadowrun6.SR6SkillValue;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Tools;
import de.rpgframework.shadowrun6.items.ItemTemplate;
import de.rpgframework.shadowrun6.items.SR6ItemAttribute;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.beginner.elements.BasicElement;

/**
 * The one page of the beginner sheet: attributes and skills with their dice pools, the primary
 * weapons, the armor and the condition monitors.
 */
public class GeneralPage {

	private Shadowrun6Character character;

	//-------------------------------------------------------------------
	public GeneralPage(Shadowrun6Character character) {
		this.character = character;
	}

	//-------------------------------------------------------------------
	public Element getPage() {
		PdfPTable page = new PdfPTable(new float[] {35,65});
		page.setWidthPercentage(90);
		// Cells fill the table left to right, two per row, so the order of these addCell calls is
		// the layout.
		page.addCell(BasicElement.getSectionCell("label.attributes", getAttributes()));
		page.addCell(BasicElement.getSectionCell("label.skills", getSkills()));
		PdfPCell weapons = BasicElement.getSectionCell("label.weapons", getWeapons());
		// Spanning both columns gives the weapons a row of their own. Without it, armor would move
		// up beside the weapons and the monitors would drop to a half-filled last row.
		weapons.setColspan(2);
		page.addCell(weapons);
		page.addCell(BasicElement.getSectionCell("label.armor", getArmor()));
		page.addCell(BasicElement.getSectionCell("label.condition", getMonitors()));
		return page;
	}

	//-------------------------------------------------------------------
	private PdfPTable getAttributes() {
		PdfPTable table = new PdfPTable(1);
		// List.of returns an immutable list, so it is copied into an ArrayList before edge, magic
		// and resonance are appended.
		List<ShadowrunAttribute> attributes = new ArrayList<>(List.of(ShadowrunAttribute.primaryValues()));
		attributes.addAll(List.of(ShadowrunAttribute.EDGE, ShadowrunAttribute.MAGIC, ShadowrunAttribute.RESONANCE));
		for (ShadowrunAttribute attr : attributes) {
			// An attribute for which the character returns null is left out, so the list of boxes
			// can be shorter than the attribute list.
			if (character.getAttribute(attr)!=null)
				table.addCell(BasicElement.getLabelValueCell(attr.getName(), CharacterPrintUtil.getModifiedAttributeValue(character, attr)));
		}
		return table;
	}

	//-------------------------------------------------------------------
	/**
	 * Active skills as "rating + attribute D6", in two columns
	 */
	private PdfPTable getSkills() {
		PdfPTable table = new PdfPTable(2);
		table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
		// All skills except KNOWLEDGE and LANGUAGE are printed in character order. Each value is
		// the modified rating followed directly by the text CharacterPrintUtil.getDiceString
		// returns for the skill's attribute.
		for (SR6SkillValue skill : character.getSkillValues()) {
			SkillType type = skill.getModifyable().getType();
			if (type!=SkillType.KNOWLEDGE && type!=SkillType.LANGUAGE)
				table.addCell(BasicElement.getLabelValueCell(skill.getName(), skill.getModifiedValue() + CharacterPrintUtil.getDiceString(skill.getModifyable().getAttribute(), character)));
		}
		// With an odd number of skills, the last row is filled with the default cell, whose border
		// was removed above, so the gap stays invisible.
		table.completeRow();
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getWeapons() {
		// Four columns in relative widths 4:1.5:3:2, matching the four header keys that follow.
		PdfPTable table = new PdfPTable(new float[] {4,1.5f,3,2});
		for (String key : new String[] {"label.weapon", "label.damage", "label.attackrating", "label.modes"})
			table.addCell(BasicElement.getCell(BasicElement.PRINT.getString(key), BasicElement.labelFontRed));
		// Arrays.asList accepts null elements, which List.of would reject. A null here means no
		// primary weapon of that kind and is skipped. With neither weapon, only the header row
		// remains.
		for (CarriedItem<ItemTemplate> weapon : Arrays.asList(CharacterPrintUtil.getPrimaryLongRangeWeapon(character), CharacterPrintUtil.getPrimaryMeleeWeapon(character))) {
			if (weapon==null)
				continue;
			table.addCell(BasicElement.getCell(weapon.getNameWithRating(), BasicElement.boldFont));
			table.addCell(BasicElement.getCell(CharacterPrintUtil.getItemAttributeText(weapon, SR6ItemAttribute.DAMAGE), BasicElement.normalFont));
			table.addCell(BasicElement.getCell(CharacterPrintUtil.getItemAttributeText(weapon, SR6ItemAttribute.ATTACK_RATING), BasicElement.normalFont));
			table.addCell(BasicElement.getCell(CharacterPrintUtil.getModes(weapon), BasicElement.normalFont));
		}
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getArmor() {
		PdfPTable table = new PdfPTable(1);
		CarriedItem<ItemTemplate> armor = CharacterPrintUtil.getPrimaryArmor(character);
		// Without a primary armor the section frames an empty table.
		if (armor!=null) {
			ItemAttributeNumericalValue<SR6ItemAttribute> defense = armor.getAsValue(SR6ItemAttribute.DEFENSE);
			// If the armor has no DEFENSE value the right-hand text is empty. Otherwise it is the
			// "label.defense" text, a space, and the modified value.
			table.addCell(BasicElement.getLabelValueCell(armor.getNameWithRating(), defense==null ? "" : BasicElement.PRINT.getString("label.defense")+" "+defense.getModifiedValue()));
		}
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getMonitors() {
		// The label takes one sixth of the row and the boxes five sixths.
		PdfPTable table = new PdfPTable(new float[] {1,5});
		addMonitor(table, "label.physical", ShadowrunAttribute.BODY);
		addMonitor(table, "label.stun", ShadowrunAttribute.WILLPOWER);
		return table;
	}

	//-------------------------------------------------------------------
	/**
	 * One row of boxes, each third showing its wound modifier
	 */
	private void addMonitor(PdfPTable table, String key, ShadowrunAttribute attr) {
		// A zero entry prints as a single space, so the box stays empty; any other entry prints
		// its number, right-aligned in the box.
		int[] monitor = Shadowrun6Tools.getMonitorArray(character, attr);
		// One column per entry puts every box in a single row. Math.max keeps the column count at
		// 1 or more when the array is empty.
		PdfPTable boxes = new PdfPTable(Math.max(monitor.length, 1));
		for (int value : monitor) {
			PdfPCell box = BasicElement.getCell(value==0 ? " " : String.valueOf(value), BasicElement.smallFont);
			box.setBorder(Rectangle.BOX);
			box.setBorderColor(BasicElement.REDDISH);
			box.setFixedHeight(16);
			box.setHorizontalAlignment(Element.ALIGN_RIGHT);
			boxes.addCell(box);
		}
		boxes.completeRow();
		PdfPCell label = BasicElement.getCell(BasicElement.PRINT.getString(key), BasicElement.boldFont);
		// Middle alignment centres the label against the 16-point-high row of boxes.
		label.setVerticalAlignment(Element.ALIGN_MIDDLE);
		table.addCell(label);
		table.addCell(BasicElement.getWrapperCell(boxes, 2));
	}

}
