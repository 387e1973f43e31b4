/*
 * Prints the magical items that are not foci, the rest of what FociElement takes, as a one-column
 * titled table padded with blank rows up to four. Each line is the name with rating, prefixed with
 * the count when more than one is carried. On a blank form no item is read.
 */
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
 * Magical gear other than foci
 *******************************************************************/
public class MagicGearElement extends BasicElement {

	private final static int ROWS = 4;

	//-------------------------------------------------------------------
	public MagicGearElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		addTableHeader(table, PRINT.getString("label.magicgear"), getGearTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getGearTable() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		List<CarriedItem<ItemTemplate>> gear = !scheme.isPrintingValues() ? List.of()
				: character.getCarriedItems(ItemType.MAGICAL).stream()
					.filter(item -> !Shadowrun6Tools.isSubtype(item, ItemSubType.FOCUS))
					.collect(Collectors.toList());
		for (CarriedItem<ItemTemplate> item : gear) {
			// An item with a count of 3 prints as "3x" followed by its name with rating; a count
			// of one shows the name alone.
			table.addCell(getBorderedValueCell(item.getCount()>1 ? item.getCount()+"x "+item.getNameWithRating() : item.getNameWithRating()));
		}
		// If there are more than four items, all of them are printed; fewer items leave blank
		// lines up to four.
		for (int i = gear.size(); i < ROWS; i++) {
			table.addCell(getBorderedValueCell(" "));
		}

		addLastRow(table);
		return table;
	}

}
