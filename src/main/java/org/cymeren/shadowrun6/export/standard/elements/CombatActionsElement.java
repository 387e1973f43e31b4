/*
 * Prints the game actions of one category as a three-column table of name, type and test under a
 * heading. get() picks the combat category, and the public overload lets callers print any other
 * category under their own title. The rows come from rule data rather than the character, so blank
 * and filled sheets get the same table.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun.ShadowrunAction;
import de.rpgframework.shadowrun6.Shadowrun6Action;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * The actions of one category with their kind (major or minor) and test
 *******************************************************************/
public class CombatActionsElement extends BasicElement {

	//-------------------------------------------------------------------
	public CombatActionsElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		return get(PRINT.getString("label.actions.combat"), ShadowrunAction.Category.COMBAT);
	}

	//-------------------------------------------------------------------
	public PdfPTable get(String title, ShadowrunAction.Category category) {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);
		addTableHeader(table, title, getActionsTable(category));
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getActionsTable(ShadowrunAction.Category category) {
		PdfPTable table = new PdfPTable(3);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[] {35,15,50});
		table.addCell(getBorderedLabelCell(PRINT.getString("label.name")));
		table.addCell(getBCLabelCell(PRINT.getString("label.type")));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.test")));
		// Rule data, the same for every character: printed on the blank form too
		for (Shadowrun6Action action : CharacterPrintUtil.getShadowrun6Actions(category)) {
			table.addCell(getBorderedValueCell(action.getName()));
			// The key is built from the action type's enum name in lower case, so each type needs
			// a matching label.action entry in the resources.
			table.addCell(getBCValueCell(PRINT.getString("label.action."+action.getType().name().toLowerCase())));
			table.addCell(getBorderedValueCell(action.getTest()));
		}
		addLastRow(table);
		return table;
	}

}
