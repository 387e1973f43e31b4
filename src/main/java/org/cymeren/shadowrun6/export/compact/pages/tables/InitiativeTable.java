/*
 * Fills the compact sheet's initiative row with one cell per initiative kind. Each cell pairs a
 * label from CompactPrintUtil.PRINT with the text Shadowrun6Tools.getInitiativeString returns.
 * createTable is called from the BaseTable constructor, so it can only read the inherited
 * character field.
 */
package org.cymeren.shadowrun6.export.compact.pages.tables;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun.ShadowrunAttribute;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Tools;

import org.cymeren.shadowrun6.export.compact.CompactPrintUtil;

/*******************************************************************
 * Initiative: physical, astral for magic users, and matrix
 *******************************************************************/
public class InitiativeTable extends BaseTable {

	//-------------------------------------------------------------------
	public InitiativeTable(Shadowrun6Character character) {
		super(character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable createTable() {
		// The column count must match the number of addInitiative calls below. Magic users get
		// three columns (physical, astral, matrix) and everyone else two, so each row comes out
		// complete.
		boolean astral = character.getMagicOrResonanceType().usesMagic();
		PdfPTable table = new PdfPTable(astral ? 3 : 2);
		table.setWidthPercentage(100f);
		addInitiative(table, "label.initiative", ShadowrunAttribute.INITIATIVE_PHYSICAL);
		if (astral)
			addInitiative(table, "label.initiative.astral", ShadowrunAttribute.INITIATIVE_ASTRAL);
		addInitiative(table, "label.initiative.matrix", ShadowrunAttribute.INITIATIVE_MATRIX);
		return table;
	}

	//-------------------------------------------------------------------
	private void addInitiative(PdfPTable table, String label, ShadowrunAttribute initiative) {
		// The label argument is a bundle key, not display text; it is resolved here through
		// PRINT.getString.
		table.addCell(CompactPrintUtil.createLabelAndTextCell(CompactPrintUtil.PRINT.getString(label),
				Shadowrun6Tools.getInitiativeString(character, initiative)));
	}

}
