/*
 * Builds the compact sheet's skill block as a four-column table. A red title spans the full width,
 * followed by name and pool pairs, two skills per row. Knowledge and language skills are dropped
 * and the rest sorted by name. Each name lists its specialisations and expertise with their own
 * pools, and the skill's base pool stands beside it in red.
 */
package org.cymeren.shadowrun6.export.compact.pages.tables;

import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun.SkillType;
import de.rpgframework.shadowrun6.SR6Skill;
import de.rpgframework.shadowrun6.SR6SkillValue;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Tools;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.cymeren.shadowrun6.export.compact.CompactPrintUtil;

/*******************************************************************
 * Active skills in two columns, each with its pool and the pools of its specialisations and
 * expertise
 *******************************************************************/
public class SkillsTable extends BaseTable {

	//-------------------------------------------------------------------
	public SkillsTable(Shadowrun6Character character) {
		super(character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable createTable() {
		PdfPTable table = new PdfPTable(4);
		table.setWidthPercentage(100f);
		try {
			// createTable declares no checked exceptions, so the DocumentException from setWidths
			// is rethrown unchecked through ExceptionConverter. The relative widths 40:10:40:10
			// give each name four times the width of its pool.
			table.setWidths(new int[]{40,10,40,10});
		} catch (DocumentException e) {
			throw new ExceptionConverter(e);
		}
		PdfPCell title = getCell(CompactPrintUtil.PRINT.getString("label.skills"), CompactPrintUtil.labelFontRed);
		title.setColspan(4);
		table.addCell(title);

		List<SR6SkillValue> skills = character.getSkillValues().stream()
				.filter(s -> s.getModifyable().getType()!=SkillType.KNOWLEDGE && s.getModifyable().getType()!=SkillType.LANGUAGE)
				.sorted(Comparator.comparing(SR6SkillValue::getName))
				.collect(Collectors.toList());
		for (SR6SkillValue value : skills) {
			SR6Skill skill = value.getModifyable();
			List<String> specialisations = new ArrayList<>(value.getSpecializations());
			// Specialisations come first, then expertise, in one list that feeds a single bracket.
			specialisations.addAll(value.getExpertise());
			String name = value.getName();
			if (!specialisations.isEmpty()) {
				// A skill "S" with entries "A" and "B" becomes "S (A a, B b)", where a and b are
				// the pools getSkillPool returns for each entry.
				name += specialisations.stream()
						.map(s -> s+" "+Shadowrun6Tools.getSkillPool(character, skill, s))
						.collect(Collectors.joining(", ", " (", ")"));
			}
			table.addCell(getCell(name, CompactPrintUtil.normalFont));
			// This pool uses the overload that takes the skill's linked attribute. toString turns
			// its result into the cell text.
			PdfPCell pool = getCell(Shadowrun6Tools.getSkillPool(character, skill, skill.getAttribute()).toString(), CompactPrintUtil.labelFontRed);
			pool.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(pool);
		}
		// The border is cleared before completeRow so the filler cells are borderless. Five skills
		// give ten cells: two full rows and one half row, which gets two filler cells.
		table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
		table.completeRow();
		return table;
	}

}
