/*
 * Lists the character's matrix devices, one row each, with the name and five matrix values. get()
 * puts the device table under a header. getDevicesTable() writes a header row, then a row per
 * device when values are printed, then blank rows until at least ROWS rows are filled. The order
 * of the ATTRIBUTES array must match the order of the header labels, because the value cells are
 * written in array order under those labels.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Tools;
import de.rpgframework.shadowrun6.items.ItemTemplate;
import de.rpgframework.shadowrun6.items.SR6ItemAttribute;

import java.util.ArrayList;
import java.util.List;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Matrix devices with device rating and matrix attributes
 *******************************************************************/
public class MatrixDevicesElement extends ItemElement {

	/**
	 * ROWS is the minimum height in device rows, not a limit: eight devices print eight rows and
	 * add no padding.
	 */
	private final static int ROWS = 6;
	/**
	 * The order here must match the label keys in getDevicesTable(), since column n of every
	 * device row is filled from entry n.
	 */
	private final static SR6ItemAttribute[] ATTRIBUTES = {SR6ItemAttribute.DEVICE_RATING, SR6ItemAttribute.ATTACK,
			SR6ItemAttribute.SLEAZE, SR6ItemAttribute.DATA_PROCESSING, SR6ItemAttribute.FIREWALL};

	//-------------------------------------------------------------------
	public MatrixDevicesElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		addTableHeader(table, PRINT.getString("label.matrixdevices"), getDevicesTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getDevicesTable() {
		// Six columns: the name takes half the width and each of the five attributes takes 10.
		PdfPTable table = new PdfPTable(6);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[]{50,10,10,10,10,10});

		table.addCell(getBorderedLabelCell(PRINT.getString("label.name")));
		for (String key : new String[]{"label.devicerating.short", "label.attack.short", "label.sleaze.short", "label.dataprocessing.short", "label.firewall.short"})
			table.addCell(getBCLabelCell(PRINT.getString(key)));

		// The blank form uses an empty list, so the loop below writes no device rows and the
		// padding produces all six blank rows.
		List<CarriedItem<ItemTemplate>> devices = scheme.isPrintingValues() ? Shadowrun6Tools.getMatrixItems(character) : new ArrayList<>();
		for (CarriedItem<ItemTemplate> device : devices) {
			table.addCell(getBorderedValueCell(device.getNameWithoutRating()));
			// Each device writes exactly one name cell plus five attribute cells, which completes
			// one six-column row.
			for (SR6ItemAttribute attr : ATTRIBUTES)
				table.addCell(getBCValueCell(getText(device, attr, "-")));
		}
		// Padding starts at the device count. For example, two devices leave four blank rows, and
		// six or more leave none.
		for (int i = devices.size(); i < ROWS; i++)
			table.addCell(getBorderedValueCell(" ", 6));

		addLastRow(table);
		return table;
	}

}
