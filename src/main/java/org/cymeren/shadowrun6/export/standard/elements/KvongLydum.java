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

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/**
 * The drones with their pilot and autosofts, padded to a fixed height
 */
public class KvongLydum extends BasicElement {

	private static final int ROWS = 6;

	//-------------------------------------------------------------------
	public KvongLydum(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		addTableHeader(table, PRINT.getString("label.drones"), getDronesTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getDronesTable() {
		PdfPTable table = new PdfPTable(3);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[] {40,12,48});

		table.addCell(getBorderedLabelCell(PRINT.getString("label.name")));
		table.addCell(getBCLabelCell(PRINT.getString("label.pilot")));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.autosofts")));
		List<CarriedItem<ItemTemplate>> drones = scheme.isPrintingValues() ? character.getCarriedItems(ItemType.droneTypes()) : List.of();
		for (CarriedItem<ItemTemplate> drone : drones) {
			table.addCell(getBorderedValueCell(drone.getNameWithoutRating()));
			table.addCell(getBCValueCell(drone.hasAttribute(SR6ItemAttribute.PILOT) ? String.valueOf(drone.getAsValue(SR6ItemAttribute.PILOT).getModifiedValue()) : "-"));
			table.addCell(getBorderedValueCell(RiggerConsoleElementOld.getAutosofts(drone).stream().map(DataItemValue::getNameWithRating).collect(Collectors.joining(", "))));
		}
		for (int i=drones.size(); i<ROWS; i++)
			table.addCell(getBorderedValueCell(" ", 3));

		addLastRow(table);
		return table;
	}

}
