/*
 * Prints the knowledge and language skills that the caller passes in, as a six-column table
 * holding two skills a row, each with name, kind and level. A blank form gets ten empty entries.
 * With values, each skill is printed, and an odd count gets one blank entry so the last row is
 * complete. The whole block is marked not to split its rows.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun.SkillType;
import de.rpgframework.shadowrun6.SR6SkillValue;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.util.List;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Knowledge and language skills with their level, two a row
 *******************************************************************/
public class LanguageAndKnowledgeElement extends BasicElement {

	private final static int ROWS = 5;

	/**
	 * Only the form with values reads this list, and it is printed in the given order.
	 */
	private List<SR6SkillValue> skills;

	//-------------------------------------------------------------------
	public LanguageAndKnowledgeElement(PrintScheme printScheme, Shadowrun6Character character, List<SR6SkillValue> skills) {
		super(printScheme, character);
		this.skills = skills;
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		addTableHeader(table, PRINT.getString("label.knowledgelanguages"), getSkillsTable());
		// Keeps the element whole on one page
		table.setSplitRows(false);
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getSkillsTable() {
		PdfPTable table = new PdfPTable(6);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[]{33,11,6,33,11,6});

		// The header is written twice, once for each half of the row.
		for (int i = 0; i < 2; i++) {
			table.addCell(getBorderedLabelCell(PRINT.getString("label.name")));
			table.addCell(getBorderedLabelCell(PRINT.getString("label.type")));
			table.addCell(getBCLabelCell(PRINT.getString("label.level")));
		}
		// The blank form gets a fixed number of rows, a list with an odd count a blank last entry
		int count = scheme.isPrintingValues() ? skills.size() + skills.size()%2 : 2*ROWS;
		for (int i = 0; i < count; i++) {
			SR6SkillValue skill = scheme.isPrintingValues() && i<skills.size() ? skills.get(i) : null;
			if (skill==null) {
				// A blank entry spans the three columns of one half.
				table.addCell(getBorderedValueCell(" ", 3));
			} else {
				boolean language = skill.getModifyable().getType()==SkillType.LANGUAGE;
				table.addCell(getBorderedValueCell(skill.getName()));
				// Any skill not typed LANGUAGE is labelled as knowledge.
				table.addCell(getBorderedValueCell(PRINT.getString(language ? "label.language" : "label.knowledge"), fontSmall, 1));
				// A level of 0 or less is left empty.
				table.addCell(getBCValueCell(skill.getModifiedValue()>0 ? String.valueOf(skill.getModifiedValue()) : ""));
			}
		}

		addLastRow(table);
		return table;
	}

}
