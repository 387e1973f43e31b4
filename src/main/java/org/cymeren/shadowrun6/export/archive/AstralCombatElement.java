/*
 * Builds the astral combat block of a character sheet as a PDF table. get() wraps an inner
 * three-column table (row label, test description, value) under a header from addTableHeader. The
 * values are filled only when three things hold: the scheme prints values, the character has a
 * tradition, and its magic or resonance type does not pay for powers. In that case they come from
 * modified attributes, skill pools and the astral initiative string. Otherwise the same rows are
 * printed with blank value cells to be filled in by hand. Each branch adds cells in groups of
 * three, or as full-width spanning cells, so the rows stay aligned.
 */
package org.cymeren.shadowrun6.export.archive;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.modification.RelevanceModification;
import de.rpgframework.shadowrun.ShadowrunAttribute;
import de.rpgframework.shadowrun.Tradition;
import de.rpgframework.shadowrun6.RelevanceType;
import de.rpgframework.shadowrun6.SR6Skill;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Core;
import de.rpgframework.shadowrun6.Shadowrun6Tools;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.cymeren.shadowrun6.export.standard.PrintScheme;
import org.cymeren.shadowrun6.export.standard.elements.BasicElement;

public class AstralCombatElement extends BasicElement {

	//-------------------------------------------------------------------
	public AstralCombatElement(PrintScheme scheme, Shadowrun6Character character) {
		super(scheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		// A single column, so the header and the inner table stack vertically at full width.
		PdfPTable ret = new PdfPTable(1);
		ret.setWidthPercentage(100);
		addTableHeader(ret, PRINT.getString("label.astralcombat"), getAstralCombatTable());
		return ret;
	}
	
	//-------------------------------------------------------------------
	private PdfPTable getAstralCombatTable() {
		PdfPTable inner = new PdfPTable(3);
		inner.setWidthPercentage(100);
		// Relative widths, so the label gets 35%, the test text 45% and the value 20% of the
		// width.
		setRelativeTableWidths(inner, new int[] {35,45,20});
		
		// Headline of table
		inner.addCell(getBorderedLabelCell(" "));
		inner.addCell(getBorderedLabelCell(PRINT.getString("label.astralcombat.test")));
		inner.addCell(getBCLabelCell(PRINT.getString("label.astralcombat.pool")));
		
		// All three conditions must hold to print numbers; if any fails, the else branch prints
		// the same layout with empty values.
		if (scheme.isPrintingValues() && character.getTradition()!=null && !character.getMagicOrResonanceType().paysPowers()) {
			// Section titles span all three columns, so they fill exactly one row and keep the
			// following cells in column order.
			PdfPCell cell = getLabelCell(PRINT.getString("label.astralcombat.ratings"), titleFont);
			cell.setColspan(3);
			inner.addCell(cell);
			
			inner.addCell(getBorderedLabelCell("    "+PRINT.getString("label.astralcombat.attackrating")));
			inner.addCell(getBorderedLabelCell(PRINT.getString("label.astralcombat.attackrating.test"), BasicElement.normalFont));
			Tradition trad = character.getTradition();
			// Kept outside the if so the unarmed damage value further down can reuse it.
			int traditionValue = 0;
			if (trad!=null) {
				traditionValue = getAttributeValue(trad.getTraditionAttribute());
			}
			// The attack rating is Magic plus the tradition's attribute; for example, Magic 5 and
			// a tradition attribute of 4 print "9".
			inner.addCell(getBCValueCell(String.format("%d", getAttributeValue(ShadowrunAttribute.MAGIC)+traditionValue)));
			
			inner.addCell(getBorderedLabelCell("    "+PRINT.getString("label.astralcombat.defenserating")));
			inner.addCell(getBorderedLabelCell(PRINT.getString("label.astralcombat.defenserating.test"), BasicElement.normalFont));
			// Only the intuition part is computed; the literal " + ?" leaves the second addend for
			// the player, so intuition 4 prints "4 + ?".
			inner.addCell(getBCValueCell(String.format("%d + ?", getAttributeValue(ShadowrunAttribute.INTUITION))));
			
			inner.addCell(getBorderedLabelCell("    "+PRINT.getString("label.astralcombat.initiative")));
			inner.addCell(getBorderedLabelCell(PRINT.getString("label.astralcombat.initiative.test"), BasicElement.normalFont));
			inner.addCell(getBCValueCell(String.format("%s", Shadowrun6Tools.getInitiativeString(character, ShadowrunAttribute.INITIATIVE_ASTRAL))));
			
			// Dice pools
			cell = getLabelCell(PRINT.getString("label.astralcombat.dicepools"), titleFont);
			cell.setColspan(3);
			inner.addCell(cell);
			inner.addCell(getBorderedLabelCell("    "+PRINT.getString("label.astralcombat.unarmed")));
			inner.addCell(getBorderedLabelCell(PRINT.getString("label.astralcombat.unarmed.test"), BasicElement.normalFont));
			SR6Skill skill = Shadowrun6Core.getSkill("astral");
			// The pool's natural value is used; for the astral skill it is combined with
			// Willpower.
			inner.addCell(getBCValueCell(String.format("%d", Shadowrun6Tools.getSkillPool(character, skill, ShadowrunAttribute.WILLPOWER).getNatural())));
			
			inner.addCell(getBorderedLabelCell("    "+PRINT.getString("label.astralcombat.foci")));
			inner.addCell(getBorderedLabelCell(PRINT.getString("label.astralcombat.foci.test"), BasicElement.normalFont));
			skill = Shadowrun6Core.getSkill("close_combat");
			// Weapon foci use the close combat skill with Willpower instead of the astral skill.
			inner.addCell(getBCValueCell(String.format("%d", Shadowrun6Tools.getSkillPool(character, skill, ShadowrunAttribute.WILLPOWER).getNatural())));
			
			inner.addCell(getBorderedLabelCell("    "+PRINT.getString("label.astralcombat.casting")));
			inner.addCell(getBorderedLabelCell(PRINT.getString("label.astralcombat.casting.test"), BasicElement.normalFont));
			skill = Shadowrun6Core.getSkill("sorcery");
			// Uses the overload that takes the string "spellcasting" in place of an attribute.
			inner.addCell(getBCValueCell(String.format("%d", Shadowrun6Tools.getSkillPool(character, skill, "spellcasting").getNatural())));
			
			inner.addCell(getBorderedLabelCell("    "+PRINT.getString("label.astralcombat.defense")));
			inner.addCell(getBorderedLabelCell(PRINT.getString("label.astralcombat.defense.test"), BasicElement.normalFont));
			// For example, Intuition 4 and Logic 3 print "7".
			inner.addCell(getBCValueCell(String.format("%d", getAttributeValue(ShadowrunAttribute.INTUITION)+getAttributeValue(ShadowrunAttribute.LOGIC))));
			
			inner.addCell(getBorderedLabelCell("    "+PRINT.getString("label.astralcombat.resist")));
			inner.addCell(getBorderedLabelCell(PRINT.getString("label.astralcombat.resist.test"), BasicElement.normalFont));
			// Resisting uses Willpower alone, with no skill.
			inner.addCell(getBCValueCell(String.format("%d", getAttributeValue(ShadowrunAttribute.WILLPOWER))));
			
			// Damage values
			cell = getLabelCell(PRINT.getString("label.astralcombat.damagevalues"), titleFont);
			cell.setColspan(3);
			inner.addCell(cell);
			inner.addCell(getBorderedLabelCell("    "+PRINT.getString("label.astralcombat.damagevalues.unarmed")));
			inner.addCell(getBorderedLabelCell(PRINT.getString("label.astralcombat.damagevalues.unarmed.test"), BasicElement.normalFont));
			// Half the tradition attribute, rounded up: 5 gives 2.5 and prints 3, 4 prints 2, and
			// 0 prints 0.
			int damage = (int) Math.ceil(traditionValue/2.0f);
			inner.addCell(getBCValueCell(String.format("%d", damage)));
			
			inner.addCell(getBorderedLabelCell("    "+PRINT.getString("label.astralcombat.damagevalues.weaponfocus")));
			inner.addCell(getBorderedLabelCell(PRINT.getString("label.astralcombat.damagevalues.weaponfocus.test"), BasicElement.normalFont));
			// Left blank even when values are printed, since it depends on the focus used.
			inner.addCell(getBCValueCell(" "));
			
			// The relevance row is added only in the value branch, below all the value rows.
			addRelevanceCell(inner);
		} else {
			// Same labels and order as the value branch, but every value cell holds a single
			// space.
			PdfPCell cell = getLabelCell(PRINT.getString("label.astralcombat.ratings"), titleFont);
			cell.setColspan(3);
			inner.addCell(cell);
			
			inner.addCell(getBorderedLabelCell("    "+PRINT.getString("label.astralcombat.attackrating")));
			inner.addCell(getBorderedLabelCell(PRINT.getString("label.astralcombat.attackrating.test"), BasicElement.normalFont));
			inner.addCell(getBCValueCell(" "));
			
			inner.addCell(getBorderedLabelCell("    "+PRINT.getString("label.astralcombat.defenserating")));
			inner.addCell(getBorderedLabelCell(PRINT.getString("label.astralcombat.defenserating.test"), BasicElement.normalFont));
			inner.addCell(getBCValueCell(" "));
			
			inner.addCell(getBorderedLabelCell("    "+PRINT.getString("label.astralcombat.initiative")));
			inner.addCell(getBorderedLabelCell(PRINT.getString("label.astralcombat.initiative.test"), BasicElement.normalFont));
			inner.addCell(getBCValueCell(" "));
			
			// Dice pools
			cell = getLabelCell(PRINT.getString("label.astralcombat.dicepools"), titleFont);
			cell.setColspan(3);
			inner.addCell(cell);
			inner.addCell(getBorderedLabelCell("    "+PRINT.getString("label.astralcombat.unarmed")));
			inner.addCell(getBorderedLabelCell(PRINT.getString("label.astralcombat.unarmed.test"), BasicElement.normalFont));
			inner.addCell(getBCValueCell(" "));
			
			inner.addCell(getBorderedLabelCell("    "+PRINT.getString("label.astralcombat.foci")));
			inner.addCell(getBorderedLabelCell(PRINT.getString("label.astralcombat.foci.test"), BasicElement.normalFont));
			inner.addCell(getBCValueCell(" "));
			
			inner.addCell(getBorderedLabelCell("    "+PRINT.getString("label.astralcombat.casting")));
			inner.addCell(getBorderedLabelCell(PRINT.getString("label.astralcombat.casting.test"), BasicElement.normalFont));
			inner.addCell(getBCValueCell(" "));
			
			inner.addCell(getBorderedLabelCell("    "+PRINT.getString("label.astralcombat.defense")));
			inner.addCell(getBorderedLabelCell(PRINT.getString("label.astralcombat.defense.test"), BasicElement.normalFont));
			inner.addCell(getBCValueCell(" "));
			
			inner.addCell(getBorderedLabelCell("    "+PRINT.getString("label.astralcombat.resist")));
			inner.addCell(getBorderedLabelCell(PRINT.getString("label.astralcombat.resist.test"), BasicElement.normalFont));
			inner.addCell(getBCValueCell(" "));
			
			// Damage values
			cell = getLabelCell(PRINT.getString("label.astralcombat.damagevalues"), titleFont);
			cell.setColspan(3);
			inner.addCell(cell);
			inner.addCell(getBorderedLabelCell("    "+PRINT.getString("label.astralcombat.damagevalues.unarmed")));
			inner.addCell(getBorderedLabelCell(PRINT.getString("label.astralcombat.damagevalues.unarmed.test"), BasicElement.normalFont));
			inner.addCell(getBCValueCell(" "));
			
			inner.addCell(getBorderedLabelCell("    "+PRINT.getString("label.astralcombat.damagevalues.weaponfocus")));
			inner.addCell(getBorderedLabelCell(PRINT.getString("label.astralcombat.damagevalues.weaponfocus.test"), BasicElement.normalFont));
			inner.addCell(getBCValueCell(" "));
			
		}
		
		// Called after either branch, so both layouts end the same way.
		addLastRow(inner);

		return inner;
	}

	//--------------------------------------------------------------------
	private void addRelevanceCell(PdfPTable inner) {
		// Relevance modifiers
		List<RelevanceModification> relevanceModifications = character.getRelevanceModifications(RelevanceType.MAGICAL);
		// Without modifications, no relevance row is added at all, rather than an empty one.
		if (relevanceModifications.isEmpty()) {
			return;
		}

		// The set drops modifications that are equal to each other. The sources are then listed in
		// hash iteration order, not in the order of the list.
		Set<RelevanceModification> relSet = new HashSet<RelevanceModification>(relevanceModifications);
		PdfPTable t = new PdfPTable(1);
		t.setWidthPercentage(100);
		t.addCell(getLabelCell(PRINT.getString("label.relevancemods"), BasicElement.fontSmallBoldRed));
		// Each modification is mapped to its source text. Distinct modifications that share a
		// source therefore still appear twice in the joined string.
		List<String> sources = relSet.stream().map(r -> Shadowrun6Tools.getModificationSourceString(r.getSource())).collect(Collectors.toList());
		t.addCell(getValueCell(String.join(", ", sources)));
		PdfPCell cell = getWrapperCell(t);
		cell.setBorder(Rectangle.NO_BORDER);
		// Spans every column of the outer table (three here), so the nested box is one full-width
		// row.
		cell.setColspan(inner.getNumberOfColumns());
		inner.addCell(cell);
	}


	//-------------------------------------------------------------------
	private int getAttributeValue(ShadowrunAttribute attr) {
		// Uses the modified value, so bonuses and penalties applied to the attribute are included
		// in every computed number.
		return character.getAttribute(attr).getModifiedValue();
	}

}
