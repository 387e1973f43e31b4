/*
 * Builds the rigger cheat sheet as a one-column outer table whose header wraps a five-column inner
 * table. getCheatSheetTable writes the column labels and works out the two piloting pools once. It
 * then writes one row per vehicle or drone from getVehiclesAndDrones, repeating the same pools on
 * each row. It pads up to ROWS and ends with the legend and the closing row. In the blank form the
 * pools print as a single space, so only the layout is left.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.shadowrun.ShadowrunAttribute;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Core;
import de.rpgframework.shadowrun6.Shadowrun6Tools;
import de.rpgframework.shadowrun6.items.ItemTemplate;
import de.rpgframework.shadowrun6.items.SR6ItemAttribute;

import java.util.List;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/**
 * Rigger tests in one table: for each vehicle and drone its handling, the character's piloting
 * pools in control and jumped in, and the pilot of the drone on its own.
 */
public class RiggerCheatSheetElement extends ItemElement {

	/**
	 * Minimum number of vehicle rows: fewer vehicles are padded up to four, more make the table
	 * longer.
	 */
	private final static int ROWS = 4;

	//-------------------------------------------------------------------
	public RiggerCheatSheetElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		addTableHeader(table, PRINT.getString("label.riggercheatsheet"), getCheatSheetTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getCheatSheetTable() {
		PdfPTable table = new PdfPTable(5);
		table.setWidthPercentage(100);
		// Widths for name, handling, control, jumped in and autonomous, adding up to 100.
		setRelativeTableWidths(table, new int[] {22,10,22,24,22});

		table.addCell(getBorderedLabelCell(PRINT.getString("label.vehicle")));
		for (String key : new String[] {"label.handling", "label.riggercheatsheet.control", "label.riggercheatsheet.jumpedin", "label.riggercheatsheet.autonomous"})
			table.addCell(getBCLabelCell(PRINT.getString(key)));

		// The pools depend only on the character, not the vehicle, so they are computed once here:
		// Reaction for control and Intuition for jumped in.
		String control = getPilotingPool(ShadowrunAttribute.REACTION);
		String jumpedIn = getPilotingPool(ShadowrunAttribute.INTUITION);
		List<CarriedItem<ItemTemplate>> vehicles = getVehiclesAndDrones();
		// Handling falls back to "-". The autonomous column shows the pilot value followed by " +
		// ?" when the item has a pilot attribute, e.g. pilot 3 prints "3 + ?", and "-" otherwise.
		for (CarriedItem<ItemTemplate> vehicle : vehicles)
			addRow(table, vehicle.getNameWithoutRating(), getText(vehicle, SR6ItemAttribute.HANDLING, "-"), control, jumpedIn, vehicle.hasAttribute(SR6ItemAttribute.PILOT) ? getText(vehicle, SR6ItemAttribute.PILOT)+" + ?" : "-");
		// Rows to fill in keep the character's pools
		for (int i=vehicles.size(); i<ROWS; i++)
			addRow(table, " ", " ", control, jumpedIn, " ");

		// The legend spans all five columns, in the small font and without a border.
		table.addCell(getValueCell(PRINT.getString("label.riggercheatsheet.legend"), fontSmall, false, Rectangle.NO_BORDER, 5));
		addLastRow(table);
		return table;
	}

	//-------------------------------------------------------------------
	private String getPilotingPool(ShadowrunAttribute attribute) {
		// Prints a single space in the blank form; otherwise the piloting skill pool from
		// Shadowrun6Tools, built with the given attribute.
		return scheme.isPrintingValues() ? Shadowrun6Tools.getSkillPool(character, Shadowrun6Core.getSkill("piloting"), attribute).toString() : " ";
	}

	//-------------------------------------------------------------------
	private void addRow(PdfPTable table, String name, String... values) {
		// Writes one cell per argument, so callers pass four values after the name to fill the
		// five columns.
		table.addCell(getBorderedValueCell(name));
		for (String value : values)
			table.addCell(getBCValueCell(value));
	}

}
