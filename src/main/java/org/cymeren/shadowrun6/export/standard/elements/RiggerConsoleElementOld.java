/*
 * Prints a rigger console through the commlink element, which supplies the layout; this class
 * changes the title and adds an autosofts line after the commlink details. The matrixItem passed
 * up is the console whose accessories are searched for autosofts.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Tools;
import de.rpgframework.shadowrun6.items.ItemSubType;
import de.rpgframework.shadowrun6.items.ItemTemplate;

import java.util.List;
import java.util.stream.Collectors;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/**
 * A rigger console in the simple layout: rating, values, programs and autosofts in a line each,
 * and the matrix condition monitor.
 */
public class RiggerConsoleElementOld extends CommlinkElement {

	//-------------------------------------------------------------------
	public RiggerConsoleElementOld(PrintScheme printScheme, Shadowrun6Character character, CarriedItem<ItemTemplate> matrixItem) {
		super(printScheme, character, matrixItem);
	}

	//-------------------------------------------------------------------
	@Override
	protected String getTitle() {
		// The title is the subtype name, not the name of the console item.
		return ItemSubType.RIGGER_CONSOLE.getName();
	}

	//-------------------------------------------------------------------
	@Override
	protected void addDetails(PdfPTable table) {
		// The parent's details come first, so the autosofts line follows them.
		super.addDetails(table);
		addItems(table, PRINT.getString("label.autosofts"), getAutosofts(matrixItem));
	}

	//-------------------------------------------------------------------
	/**
	 * The autosofts installed in a console or drone
	 */
	static List<CarriedItem<ItemTemplate>> getAutosofts(CarriedItem<ItemTemplate> item) {
		// Keeps only the accessories whose subtype is autosoft, in accessory order, and gives an
		// empty list when there are none. The method is static, so it is called without an element
		// instance.
		return item.getAccessories().stream()
				.filter(accessory -> Shadowrun6Tools.isSubtype(accessory, ItemSubType.AUTOSOFT))
				.collect(Collectors.toList());
	}

}
