/*
 * Lists vehicles and drones in a nine-column table of name and eight attributes inside a titled
 * wrapper. getVehiclesTable writes the short labels, one row per item from getVehiclesAndDrones,
 * blank padding, the legend and the closing row.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.items.ItemTemplate;
import de.rpgframework.shadowrun6.items.SR6ItemAttribute;

import java.util.List;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Vehicles and drones with their driving attributes
 *******************************************************************/
public class VehiclesElement extends ItemElement {

	/**
	 * Minimum number of vehicle rows.
	 */
	private final static int ROWS = 6;
	/**
	 * The order must match the short header labels written in getVehiclesTable, because cells fill
	 * the columns in sequence.
	 */
	private final static SR6ItemAttribute[] ATTRIBUTES = {SR6ItemAttribute.HANDLING, SR6ItemAttribute.ACCELERATION,
			SR6ItemAttribute.SPEED_INTERVAL, SR6ItemAttribute.SPEED, SR6ItemAttribute.BODY, SR6ItemAttribute.ARMOR,
			SR6ItemAttribute.PILOT, SR6ItemAttribute.SENSORS};

	//-------------------------------------------------------------------
	public VehiclesElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		addTableHeader(table, PRINT.getString("label.vehicles.title"), getVehiclesTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getVehiclesTable() {
		PdfPTable table = new PdfPTable(9);
		table.setWidthPercentage(100);
		// Name takes 36 and each attribute 8, adding up to 100.
		setRelativeTableWidths(table, new int[]{36,8,8,8,8,8,8,8,8});

		table.addCell(getBorderedLabelCell(PRINT.getString("label.name")));
		for (String key : new String[]{"label.handling.short", "label.acceleration.short", "label.speedinterval.short", "label.speed.short",
				"label.body.short", "label.armor.short", "label.pilot.short", "label.sensors.short"})
			table.addCell(getBCLabelCell(PRINT.getString(key)));

		List<CarriedItem<ItemTemplate>> vehicles = getVehiclesAndDrones();
		// An attribute the item lacks prints as "-".
		for (CarriedItem<ItemTemplate> vehicle : vehicles) {
			table.addCell(getBorderedValueCell(vehicle.getNameWithoutRating()));
			for (SR6ItemAttribute attr : ATTRIBUTES)
				table.addCell(getBCValueCell(getText(vehicle, attr, "-")));
		}
		// Pads with cells spanning all nine columns: two vehicles give four blank rows.
		for (int i = vehicles.size(); i < ROWS; i++)
			table.addCell(getBorderedValueCell(" ", 9));
		// The legend spans the full width in the small grey font, without a border.
		table.addCell(getValueCell(PRINT.getString("label.vehiclesdrones.legend"), greyFontSmall, false, Rectangle.NO_BORDER, 9));

		addLastRow(table);
		return table;
	}

}
