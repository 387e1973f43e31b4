package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.genericrpg.items.ItemAttributeNumericalValue;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.items.ItemTemplate;
import de.rpgframework.shadowrun6.items.ItemType;
import de.rpgframework.shadowrun6.items.SR6ItemAttribute;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/**
 * Base of the elements that show carried items: attribute texts and titled tables with a row
 * per item.
 */
public abstract class ItemElement extends BasicElement {

	//-------------------------------------------------------------------
	public ItemElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	/**
	 * The attribute as text, such as "3P"; blank without item or attribute
	 */
	protected static String getText(CarriedItem<ItemTemplate> item, SR6ItemAttribute attr) {
		// A single space keeps the cell from being empty.
		return getText(item, attr, " ");
	}

	//-------------------------------------------------------------------
	/**
	 * The attribute as text; the given text without item or attribute
	 */
	protected static String getText(CarriedItem<ItemTemplate> item, SR6ItemAttribute attr, String none) {
		// hasAttribute is checked before getAsObject. The value is printed as its string form.
		return item==null || !item.hasAttribute(attr) ? none : String.valueOf(item.getAsObject(attr).getValue());
	}

	//-------------------------------------------------------------------
	/**
	 * The vehicles, then the drones; none where values are not printed
	 */
	protected List<CarriedItem<ItemTemplate>> getVehiclesAndDrones() {
		// A new list on each call, so callers may change it. Vehicles come before drones.
		List<CarriedItem<ItemTemplate>> vehicles = new ArrayList<>();
		if (scheme.isPrintingValues()) {
			vehicles.addAll(character.getCarriedItems(ItemType.VEHICLES));
			vehicles.addAll(character.getCarriedItems(ItemType.droneTypes()));
		}
		return vehicles;
	}

	//-------------------------------------------------------------------
	/**
	 * The attribute as number; 0 without item or attribute
	 */
	protected static int getNumber(CarriedItem<ItemTemplate> item, SR6ItemAttribute attr) {
		// A missing item or a missing value counts as 0.
		ItemAttributeNumericalValue<SR6ItemAttribute> val = item==null ? null : item.getAsValue(attr);
		return val==null ? 0 : val.getModifiedValue();
	}

	//-------------------------------------------------------------------
	/**
	 * Name with rating and columns of each item, filled with blank rows up to rows; no item where
	 * values are not printed.
	 */
	@SafeVarargs
	protected final PdfPTable getItemTable(String title, List<CarriedItem<ItemTemplate>> items, int rows, String[] labelKeys, int[] widths, Function<CarriedItem<ItemTemplate>,String>... columns) {
		// Same as the overload below, with the name taken from getNameWithRating.
		return getItemTable(title, items, rows, CarriedItem::getNameWithRating, labelKeys, widths, columns);
	}

	//-------------------------------------------------------------------
	/**
	 * The same with the name that the given function gives
	 */
	@SafeVarargs
	protected final PdfPTable getItemTable(String title, List<CarriedItem<ItemTemplate>> items, int rows, Function<CarriedItem<ItemTemplate>,String> name, String[] labelKeys, int[] widths, Function<CarriedItem<ItemTemplate>,String>... columns) {
		// The column count comes from widths. labelKeys and columns each need widths.length - 1
		// entries, or cells flow into the wrong row.
		PdfPTable inner = new PdfPTable(widths.length);
		inner.setWidthPercentage(100);
		setRelativeTableWidths(inner, widths);
		inner.addCell(getBorderedLabelCell(PRINT.getString("label.name")));
		for (String key : labelKeys)
			inner.addCell(getBCLabelCell(PRINT.getString(key)));

		// The blank form keeps the header row and the padding but drops every item.
		if (!scheme.isPrintingValues())
			items = List.of();
		for (CarriedItem<ItemTemplate> item : items) {
			inner.addCell(getBorderedValueCell(name.apply(item)));
			for (Function<CarriedItem<ItemTemplate>,String> column : columns)
				inner.addCell(getBCValueCell(column.apply(item)));
		}
		// Blank rows span all columns. For example, 2 items with 6 rows give 4 blank rows, and 8
		// items give none.
		for (int i=items.size(); i<rows; i++)
			inner.addCell(getBorderedValueCell(" ", widths.length));
		addLastRow(inner);

		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);
		addTableHeader(table, title, inner);
		return table;
	}

}
