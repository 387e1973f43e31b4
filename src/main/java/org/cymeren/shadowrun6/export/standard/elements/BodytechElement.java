package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.genericrpg.items.ItemAttributeObjectValue;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.items.ItemTemplate;
import de.rpgframework.shadowrun6.items.ItemType;
import de.rpgframework.shadowrun6.items.SR6ItemAttribute;

import java.util.ArrayList;
import java.util.List;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Cyberware, bioware, geneware and nanoware with their essence cost
 *******************************************************************/
public class BodytechElement extends BasicElement {

	private final static int ROWS = 16;

	//-------------------------------------------------------------------
	public BodytechElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		addTableHeader(table, PRINT.getString("label.bodytech"), getBodytechTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getBodytechTable() {
		PdfPTable table = new PdfPTable(2);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[]{80,20});

		table.addCell(getBorderedLabelCell(PRINT.getString("label.name")));
		table.addCell(getBCLabelCell(PRINT.getString("label.essence")));

		List<CarriedItem<ItemTemplate>> items = scheme.isPrintingValues() && CharacterPrintUtil.hasBodytech(character)
				? character.getCarriedItems(ItemType.bodytechTypes()) : new ArrayList<>();
		for (CarriedItem<ItemTemplate> item : items) {
			table.addCell(getBorderedValueCell(item.getNameWithRating()));
			ItemAttributeObjectValue<SR6ItemAttribute> essence = item.getAsObject(SR6ItemAttribute.ESSENCECOST);
			table.addCell(getBCValueCell(essence==null ? "" : essence.toString()));
		}
		// Blank rows keep the height of the table; more items make it grow.
		for (int i = items.size(); i < ROWS; i++)
			table.addCell(getBorderedValueCell(" ", 2));

		addLastRow(table);
		return table;
	}

}
