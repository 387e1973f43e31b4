package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.data.DataItemValue;
import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.items.ItemTemplate;
import de.rpgframework.shadowrun6.items.ItemType;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * All gear with rating, count and accessories
 *******************************************************************/
public class NormalGearElement extends BasicElement {

	private final static int ROWS = 15;

	//-------------------------------------------------------------------
	public NormalGearElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		addTableHeader(table, PRINT.getString("label.gear"), getGearTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getGearTable() {
		PdfPTable table = new PdfPTable(4);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[]{35,7,7,51});

		table.addCell(getBorderedLabelCell(PRINT.getString("label.name")));
		table.addCell(getBCLabelCell(PRINT.getString("label.item_level")));
		table.addCell(getBCLabelCell(PRINT.getString("label.count")));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.accessory")));

		List<CarriedItem<ItemTemplate>> items = scheme.isPrintingValues() ? character.getCarriedItems(ItemType.gearTypes()) : new ArrayList<>();
		for (CarriedItem<ItemTemplate> item : items) {
			table.addCell(getBorderedValueCell(item.getNameWithoutRating()));
			table.addCell(getBCValueCell(item.getModifiedValue()>0 ? String.valueOf(item.getModifiedValue()) : ""));
			table.addCell(getBCValueCell(String.valueOf(item.getCount())));
			table.addCell(getBorderedValueCell(item.getAccessories().stream().map(DataItemValue::getNameWithRating).collect(Collectors.joining(", ")), fontSmall, 1));
		}
		for (int i = items.size(); i < ROWS; i++)
			table.addCell(getBorderedValueCell(" ", 4));

		addLastRow(table);
		return table;
	}

}
