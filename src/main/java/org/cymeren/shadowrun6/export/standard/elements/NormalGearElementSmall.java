package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.items.ItemTemplate;
import de.rpgframework.shadowrun6.items.ItemType;

import java.util.ArrayList;
import java.util.List;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Short list of the gear: name with rating and count
 *******************************************************************/
public class NormalGearElementSmall extends BasicElement {

	private final static int ROWS = 16;

	//-------------------------------------------------------------------
	public NormalGearElementSmall(PrintScheme printScheme, Shadowrun6Character character) {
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
		PdfPTable table = new PdfPTable(2);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[]{85,15});

		table.addCell(getBorderedLabelCell(PRINT.getString("label.name")));
		table.addCell(getBCLabelCell(PRINT.getString("label.count")));

		List<CarriedItem<ItemTemplate>> items = scheme.isPrintingValues() ? character.getCarriedItems(ItemType.gearTypes()) : new ArrayList<>();
		for (CarriedItem<ItemTemplate> item : items) {
			table.addCell(getBorderedValueCell(item.getNameWithRating()));
			table.addCell(getBCValueCell(String.valueOf(item.getCount())));
		}
		for (int i = items.size(); i < ROWS; i++)
			table.addCell(getBorderedValueCell(" ", 2));

		addLastRow(table);
		return table;
	}

}
