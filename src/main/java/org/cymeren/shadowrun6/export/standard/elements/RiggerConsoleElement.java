package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Tools;
import de.rpgframework.shadowrun6.items.ItemTemplate;

import java.util.List;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/**
 * The best rigger console of the character, laid out like the cyberdeck: programs and autosofts
 * three a row with blank slots to fill in; blank rows without a console.
 */
public class RiggerConsoleElement extends RiggerConsoleElementOld {

	//-------------------------------------------------------------------
	public RiggerConsoleElement(PrintScheme printScheme, Shadowrun6Character character) {
		// Always prints the console chosen by getBestRCC, never one given by the caller.
		super(printScheme, character, Shadowrun6Tools.getBestRCC(character));
	}

	//-------------------------------------------------------------------
	@Override
	protected void addItems(PdfPTable table, String label, List<CarriedItem<ItemTemplate>> items) {
		// The label spans all six columns and each item spans two, so three items fill a row.
		table.addCell(getBorderedLabelCell(label, 6));
		// With 4 autosofts, 2 blank slots finish the second row. With none, 3 blanks make one
		// whole row.
		for (CarriedItem<ItemTemplate> item : items)
			table.addCell(getBorderedValueCell(item.getNameWithRating(), 2));
		// Blank slots to the end of the row, a whole row when there is nothing
		for (int i=items.size(); i==0 || i%3!=0; i++)
			table.addCell(getBorderedValueCell(" ", 2));
	}

}
