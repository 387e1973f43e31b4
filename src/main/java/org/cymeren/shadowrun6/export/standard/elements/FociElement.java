package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Tools;
import de.rpgframework.shadowrun6.items.ItemSubType;
import de.rpgframework.shadowrun6.items.ItemTemplate;
import de.rpgframework.shadowrun6.items.ItemType;

import java.util.List;
import java.util.stream.Collectors;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Foci with their rating
 *******************************************************************/
public class FociElement extends BasicElement {

	private final static int ROWS = 5;

	//-------------------------------------------------------------------
	public FociElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		addTableHeader(table, PRINT.getString("label.foci"), getFociTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getFociTable() {
		PdfPTable table = new PdfPTable(2);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[]{85,15});

		table.addCell(getBorderedLabelCell(PRINT.getString("label.name")));
		table.addCell(getBCLabelCell(PRINT.getString("label.item_level")));

		List<CarriedItem<ItemTemplate>> foci = !scheme.isPrintingValues() ? List.of()
				: character.getCarriedItems(ItemType.MAGICAL).stream()
					.filter(item -> Shadowrun6Tools.isSubtype(item, ItemSubType.FOCUS))
					.collect(Collectors.toList());
		for (CarriedItem<ItemTemplate> focus : foci) {
			table.addCell(getBorderedValueCell(focus.getNameWithoutRating()));
			table.addCell(getBCValueCell(String.valueOf(focus.getModifiedValue())));
		}
		for (int i = foci.size(); i < ROWS; i++) {
			table.addCell(getBorderedValueCell(" ", 2));
		}

		addLastRow(table);
		return table;
	}

}
