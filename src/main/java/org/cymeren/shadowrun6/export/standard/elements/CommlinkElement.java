/*
 * Prints one matrix device as a six-column grid of label/value pairs under a title, followed by
 * the software line and the matrix condition monitor. Subclasses change the title, the list of
 * values and what addDetails adds, while getTable keeps the layout. A blank sheet or a missing
 * device goes to addCellsForEmptyMatrixItem, and every other case goes to addDeviceCells.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.data.DataItemValue;
import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.genericrpg.items.ItemAttributeNumericalValue;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.items.ItemSubType;
import de.rpgframework.shadowrun6.items.ItemTemplate;
import de.rpgframework.shadowrun6.items.SR6ItemAttribute;

import java.util.List;
import java.util.stream.Collectors;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.standard.PrintScheme;

/**
 * A commlink with its rating, values, programs and matrix condition monitor; the base of the
 * other device tables, which change title, values and software.
 */
public class CommlinkElement extends MatrixElement {

	//-------------------------------------------------------------------
	public CommlinkElement(PrintScheme printScheme, Shadowrun6Character character, CarriedItem<ItemTemplate> matrixItem) {
		super(printScheme, character, matrixItem);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		addTableHeader(table, getTitle(), getTable());
		return table;
	}

	//-------------------------------------------------------------------
	protected String getTitle() {
		// Subclasses override this to name their device type in the header.
		return ItemSubType.COMMLINK.getName();
	}

	//-------------------------------------------------------------------
	/**
	 * The values shown after the device rating
	 */
	protected SR6ItemAttribute[] getAttributes() {
		return new SR6ItemAttribute[] {SR6ItemAttribute.DATA_PROCESSING, SR6ItemAttribute.FIREWALL};
	}

	//-------------------------------------------------------------------
	private PdfPTable getTable() {
		// Three label/value pairs a row
		PdfPTable table = new PdfPTable(6);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[] {25,8,25,8,26,8});
		if (isBlank())
			addCellsForEmptyMatrixItem(table);
		else
			addDeviceCells(table);
		addLastRow(table);
		return table;
	}

	//-------------------------------------------------------------------
	protected boolean isBlank() {
		// True on a blank form or when no device was given; getValue then returns a blank.
		return matrixItem==null || !scheme.isPrintingValues();
	}

	//-------------------------------------------------------------------
	/**
	 * Model, rating and values, the software and the monitor; values are blank without a device
	 */
	protected void addDeviceCells(PdfPTable table) {
		table.addCell(getBorderedLabelCell(PRINT.getString("label.model")));
		table.addCell(getBorderedValueCell(isBlank() ? " " : matrixItem.getNameWithoutRating(), 5));
		addValue(table, PRINT.getString("label.item_level"), getValue(SR6ItemAttribute.DEVICE_RATING));
		SR6ItemAttribute[] attributes = getAttributes();
		for (SR6ItemAttribute attribute : attributes)
			addValue(table, PRINT.getString(attribute==SR6ItemAttribute.SLEAZE ? "label.sneaker" : "label."+attribute.name().toLowerCase()), getValue(attribute));
		// The rating plus the attributes make length+1 pairs, three to a row, and rest is the
		// number left in the last row. The commlink's two attributes make 3 pairs, rest 0, so no
		// padding. Four attributes make 5 pairs, rest 2, and a blank of 6-2*2 = 2 columns fills
		// the row.
		int rest = (attributes.length+1)%3;
		if (rest!=0)
			table.addCell(getBorderedValueCell(" ", 6-2*rest));
		addDetails(table);
		ItemAttributeNumericalValue<SR6ItemAttribute> rating = isBlank() ? null : matrixItem.getAsValue(SR6ItemAttribute.DEVICE_RATING);
		// The monitor has 10 boxes without a rating, otherwise 8 plus half the modified rating
		// rounded up: rating 5 gives 8 + ceil(2.5) = 11.
		addMatrixStatus(table, rating==null ? 10 : 8 + (int) Math.ceil(rating.getModifiedValue() / 2.0));
	}

	//-------------------------------------------------------------------
	private void addValue(PdfPTable table, String label, String value) {
		table.addCell(getBorderedLabelCell(label));
		table.addCell(getBCValueCell(value));
	}

	//-------------------------------------------------------------------
	/**
	 * The value of the device, "-" when it has none
	 */
	protected String getValue(SR6ItemAttribute attribute) {
		if (isBlank())
			return " ";
		ItemAttributeNumericalValue<SR6ItemAttribute> value = matrixItem.getAsValue(attribute);
		// A device without the attribute prints -, so a missing value differs from the blank
		// form's space.
		return value==null ? "-" : String.valueOf(value.getModifiedValue());
	}

	//-------------------------------------------------------------------
	/**
	 * What follows the values: the programs
	 */
	protected void addDetails(PdfPTable table) {
		ItemAttributeNumericalValue<SR6ItemAttribute> max = matrixItem.getAsValue(SR6ItemAttribute.CONCURRENT_PROGRAMS);
		// With a concurrent programs value the label is formatted with that number, so the
		// resource text must hold one placeholder for it.
		String label = max==null ? PRINT.getString("label.programs") : String.format(PRINT.getString("label.concurrentprograms"), max.getModifiedValue());
		addItems(table, label, CharacterPrintUtil.getProgramsOnDevice(matrixItem));
	}

	//-------------------------------------------------------------------
	/**
	 * A label and the names in one line
	 */
	protected void addItems(PdfPTable table, String label, List<CarriedItem<ItemTemplate>> items) {
		table.addCell(getBorderedLabelCell(label, 2));
		// The names with ratings are joined by commas in one cell spanning the remaining four
		// columns; an empty list gives an empty cell.
		table.addCell(getBorderedValueCell(items.stream().map(DataItemValue::getNameWithRating).collect(Collectors.joining(", ")), 4));
	}

}
