/*
 * Prints the active skills in two side-by-side columns. getRows flattens the skills into
 * RowElements: a skill row followed by its specialisation and expertise rows. get sets the column
 * height, CharacterPrintUtil.getSkills picks the left and right rows, and getColumn renders each
 * column. Both columns are padded to the same height so that they line up.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun.SkillType;
import de.rpgframework.shadowrun6.SR6Skill;
import de.rpgframework.shadowrun6.SR6SkillValue;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Tools;

import java.util.ArrayList;
import java.util.List;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.CharacterPrintUtil.Position;
import org.cymeren.shadowrun6.export.standard.PrintScheme;
import org.cymeren.shadowrun6.export.standard.RowElement;
import org.cymeren.shadowrun6.export.standard.RowType;

/*******************************************************************
 * Active skills with their specialisations and expertise, in two columns
 *******************************************************************/
public class SkillsElement extends BasicElement {

	/** Rows a column has at least, the blank form too */
	private final static int MIN_ROWS = 12;

	//-------------------------------------------------------------------
	public SkillsElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		List<RowElement> rows = getRows();
		// Half the rows, rounded up, but at least MIN_ROWS. For example, 30 rows give 15 per
		// column and 20 rows give 12.
		int rowsPerColumn = Math.max(MIN_ROWS, (rows.size()+1)/2);
		PdfPTable columns = new PdfPTable(3);
		columns.setWidthPercentage(100);
		// A narrow 2-wide gap sits between the two 49-wide columns.
		setRelativeTableWidths(columns, new int[]{49,2,49});
		columns.addCell(getWrapperCell(getColumn(CharacterPrintUtil.getSkills(rows, rowsPerColumn, Position.LEFT), rowsPerColumn)));
		// Fills the gap column so the three-cell row is complete.
		columns.addCell(getDummyCell(1));
		columns.addCell(getWrapperCell(getColumn(CharacterPrintUtil.getSkills(rows, rowsPerColumn, Position.RIGHT), rowsPerColumn)));

		addTableHeader(table, PRINT.getString("label.skills"), columns);
		return table;
	}

	//-------------------------------------------------------------------
	/**
	 * Each active skill, followed by its specialisations and expertise; none in the blank form
	 */
	private List<RowElement> getRows() {
		List<RowElement> rows = new ArrayList<>();
		if (!scheme.isPrintingValues())
			return rows;
		for (SR6SkillValue skill : character.getSkillValues()) {
			SkillType type = skill.getModifyable().getType();
			// Knowledge and language skills are skipped; every other skill type is printed here.
			if (type==SkillType.KNOWLEDGE || type==SkillType.LANGUAGE)
				continue;
			// Each skill row is added before its specialisation and expertise rows, and this list
			// order is the order in which they are printed.
			rows.add(new RowElement(skill, RowType.VALUE, skill.getName()));
			for (String spec : skill.getSpecializations())
				rows.add(new RowElement(skill, RowType.SPECIALISATION, spec));
			for (String expertise : skill.getExpertise())
				rows.add(new RowElement(skill, RowType.EXPERTISE, expertise));
		}
		return rows;
	}

	//-------------------------------------------------------------------
	private PdfPTable getColumn(List<RowElement> rows, int rowCount) {
		// Skill, attribute, rating and pool
		PdfPTable table = new PdfPTable(4);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[]{55,15,14,16});

		table.addCell(getBorderedLabelCell(PRINT.getString("label.skill")));
		table.addCell(getBCLabelCell(PRINT.getString("label.attribute.short")));
		table.addCell(getBCLabelCell(PRINT.getString("label.item_level")));
		table.addCell(getBCLabelCell(PRINT.getString("label.pool")));

		for (RowElement row : rows) {
			// Every row from getRows holds an SR6SkillValue, which makes this cast valid.
			SR6SkillValue value = (SR6SkillValue) row.getValue();
			SR6Skill skill = value.getModifyable();
			if (row.getType()==RowType.VALUE) {
				table.addCell(getBorderedValueCell(row.getLabel()));
				// Shows the short name of the linked attribute, the modified rating and the pool
				// built with that attribute.
				table.addCell(getBCValueCell(skill.getAttribute().getShortName()));
				table.addCell(getBCValueCell(String.valueOf(value.getModifiedValue())));
				table.addCell(getBCValueCell(Shadowrun6Tools.getSkillPool(character, skill, skill.getAttribute()).toString()));
			} else {
				// Specialisations add 2 dice, expertise 3; the pool with them comes from the tools.
				String bonus = row.getType()==RowType.EXPERTISE ? " (+3)" : " (+2)";
				// The label is indented with spaces and spans the skill, attribute and rating
				// columns, so the pool lands in the fourth column.
				table.addCell(getBorderedValueCell("      " + row.getLabel() + bonus, 3));
				// This pool is looked up by the specialisation or expertise name, not by
				// attribute.
				table.addCell(getBCValueCell(Shadowrun6Tools.getSkillPool(character, skill, row.getLabel()).toString()));
			}
		}
		// Pads up to rowCount with row-wide blank cells so both columns end level.
		for (int i=rows.size(); i<rowCount; i++) {
			table.addCell(getBorderedValueCell(" ", 4));
		}

		addLastRow(table);
		return table;
	}

}
