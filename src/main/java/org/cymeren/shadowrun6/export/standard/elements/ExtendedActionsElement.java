/*
 * Lists every action category that has actions as its own titled table of name, type, test and
 * description, and stacks those tables in a single column. getActionTables walks the categories in
 * enum order, asks CharacterPrintUtil for the actions of each and skips empty ones, so a caller
 * can also take the tables one by one. Label keys are built from lower-cased enum names, so each
 * category and action type needs a matching entry in the print resources.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun.ShadowrunAction;
import de.rpgframework.shadowrun6.Shadowrun6Action;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.util.ArrayList;
import java.util.List;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * All actions with their tests and descriptions, one table a category
 *******************************************************************/
public class ExtendedActionsElement extends BasicElement {

	//-------------------------------------------------------------------
	public ExtendedActionsElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	/**
	 * The tables of all categories, one below the other
	 */
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);
		for (PdfPTable actionTable : getActionTables()) {
			// Each category table becomes one cell of the outer column. When no category has
			// actions, the outer table gets no rows.
			table.addCell(getWrapperCell(actionTable));
		}
		return table;
	}

	//-------------------------------------------------------------------
	/**
	 * One titled table for each category that has actions
	 */
	public List<PdfPTable> getActionTables() {
		List<PdfPTable> tables = new ArrayList<>();
		for (ShadowrunAction.Category category : ShadowrunAction.Category.values()) {
			List<Shadowrun6Action> actions = CharacterPrintUtil.getShadowrun6Actions(category);
			if (!actions.isEmpty()) {
				PdfPTable table = new PdfPTable(1);
				table.setWidthPercentage(100);
				addTableHeader(table, PRINT.getString("label.actions."+category.name().toLowerCase()), getActionsTable(actions));
				tables.add(table);
			}
		}
		return tables;
	}

	//-------------------------------------------------------------------
	private PdfPTable getActionsTable(List<Shadowrun6Action> actions) {
		PdfPTable table = new PdfPTable(4);
		table.setWidthPercentage(100);
		// The widths 22/10/23/45 give the description almost half of the row.
		setRelativeTableWidths(table, new int[]{22,10,23,45});

		table.addCell(getBorderedLabelCell(PRINT.getString("label.name")));
		table.addCell(getBCLabelCell(PRINT.getString("label.type")));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.test")));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.description")));

		for (Shadowrun6Action action : actions) {
			table.addCell(getBorderedValueCell(action.getName()));
			table.addCell(getBCValueCell(PRINT.getString("label.action."+action.getType().name().toLowerCase())));
			table.addCell(getBorderedValueCell(action.getTest()));
			// The description can hold HTML, which is stripped, and it is printed in the small
			// font to fit the column.
			table.addCell(getBorderedValueCell(CharacterPrintUtil.stripHtml(action.getDescription()), fontSmall, 1));
		}

		addLastRow(table);
		return table;
	}

}
