/*
 * Builds the sheet block for one vehicle: a header with its name, a four-column grid of the values
 * in VALUES with the accessories on the left, and a vertical condition monitor on the right. The
 * vehicle is picked by index from the list given to the constructor, and only when the scheme
 * prints values. Otherwise vehicle stays null and the block prints as a blank template with every
 * value label.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.data.DataItemValue;
import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.items.ItemTemplate;
import de.rpgframework.shadowrun6.items.ItemType;
import de.rpgframework.shadowrun6.items.SR6ItemAttribute;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * One vehicle: its values and accessories beside its condition monitor
 *******************************************************************/
public class CombinedVehicleElement extends ItemElement {

	/**
	 * The order of the label/value pairs in the grid. Each label key is the name lowercased
	 * without underscores plus .short, so SPEED_INTERVAL uses label.speedinterval.short.
	 */
	private final static SR6ItemAttribute[] VALUES = {SR6ItemAttribute.HANDLING, SR6ItemAttribute.ACCELERATION, SR6ItemAttribute.SPEED_INTERVAL,
			SR6ItemAttribute.SPEED, SR6ItemAttribute.BODY, SR6ItemAttribute.ARMOR, SR6ItemAttribute.PILOT, SR6ItemAttribute.SENSORS, SR6ItemAttribute.SEATS};

	/** null where values are not printed */
	private CarriedItem<ItemTemplate> vehicle;

	//-------------------------------------------------------------------
	public CombinedVehicleElement(PrintScheme printScheme, Shadowrun6Character character, int index) {
		this(printScheme, character, character.getCarriedItems(ItemType.VEHICLES), index);
	}

	//-------------------------------------------------------------------
	protected CombinedVehicleElement(PrintScheme printScheme, Shadowrun6Character character, List<CarriedItem<ItemTemplate>> vehicles, int index) {
		super(printScheme, character);
		// Without values the list is not read at all; with values, an index outside the list
		// throws from List.get.
		if (scheme.isPrintingValues())
			vehicle = vehicles.get(index);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);
		addTableHeader(table, vehicle!=null ? vehicle.getNameWithRating() : PRINT.getString("label.vehicles.title"), getVehicleTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getVehicleTable() {
		PdfPTable values = new PdfPTable(4);
		values.setWidthPercentage(100);
		setRelativeTableWidths(values, new int[] {30,20,30,20});
		int shown = 0;
		for (SR6ItemAttribute attr : VALUES) {
			// A blank template shows all nine labels; a real vehicle shows only those it has.
			if (vehicle==null || vehicle.hasAttribute(attr)) {
				values.addCell(getBorderedLabelCell(PRINT.getString("label."+attr.name().toLowerCase().replace("_", "")+".short")));
				values.addCell(getBCValueCell(getText(vehicle, attr)));
				shown++;
			}
		}
		// Two pairs fill a row, so an odd count leaves half a row, padded with a two-column blank
		// so the accessory row starts fresh. The blank template's nine values take this path.
		if (shown%2!=0)
			values.addCell(getBorderedValueCell(" ", 2));
		values.addCell(getBorderedLabelCell(PRINT.getString("label.accessory"), 4));
		String accessories = vehicle==null ? " " : vehicle.getAccessories().stream().map(DataItemValue::getNameWithRating).collect(Collectors.joining(", "));
		values.addCell(getBorderedValueCell(accessories, 4));

		// Condition monitor of 8 + half the body, rounded up
		int boxes = 8 + (getNumber(vehicle, SR6ItemAttribute.BODY)+1)/2;
		PdfPTable table = new PdfPTable(2);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[] {70,30});
		table.addCell(getWrapperCell(values));
		// The cell stretches its table's last row to the monitor's height; keep the rows as they are
		values.setExtendLastRow(false);
		// The monitor numbers its boxes 1 to boxes: a Body of 11 gives 8 + (11+1)/2 = 14 boxes.
		CharacterPrintUtil.addVerticalMonitorTable(table, IntStream.rangeClosed(1, boxes).toArray());
		addLastRow(table);
		return table;
	}

}
