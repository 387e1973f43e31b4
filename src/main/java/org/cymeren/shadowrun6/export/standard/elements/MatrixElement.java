/*
 * Serves as the base for elements that show a single matrix device stored in matrixItem.
 * addCellsForEmptyMatrixItem builds the fill-in-by-hand version: model and item level rows, a
 * programs label with three blank lines, and a ten-box condition monitor from addMatrixStatus.
 * Both methods size their cells from the table's column count, so they work with tables of any
 * width.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.items.ItemTemplate;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/**
 * Base of the elements that show one matrix device.
 */
public abstract class MatrixElement extends BasicElement {

	/**
	 * This is the device the element shows, set once by the constructor, and it is shared with
	 * subclasses.
	 */
	protected CarriedItem<ItemTemplate> matrixItem;

	//-------------------------------------------------------------------
	public MatrixElement(PrintScheme printScheme, Shadowrun6Character character, CarriedItem<ItemTemplate> matrixItem) {
		super(printScheme, character);
		this.matrixItem = matrixItem;
	}

	//-------------------------------------------------------------------
	/**
	 * Blank rows of a device to fill in by hand
	 */
	protected void addCellsForEmptyMatrixItem(PdfPTable table) {
		// Each label cell is followed by a value spanning columns-1, so every label/value pair
		// fills exactly one row whatever the width.
		int columns = table.getNumberOfColumns();
		table.addCell(getBorderedLabelCell(PRINT.getString("label.model")));
		table.addCell(getBorderedValueCell(" ", columns-1));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.item_level")));
		table.addCell(getBorderedValueCell(" ", columns-1));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.programs"), columns));
		for (int i=0; i<3; i++)
			table.addCell(getBorderedValueCell(" ", columns));
		// The blank form always draws ten boxes, because no device rating is available to size the
		// monitor.
		addMatrixStatus(table, 10);
	}

	//-------------------------------------------------------------------
	/**
	 * The matrix condition monitor over the full width of the table
	 */
	protected void addMatrixStatus(PdfPTable table, int boxes) {
		table.addCell(getBorderedLabelCell(PRINT.getString("label.matrixstatus"), table.getNumberOfColumns()));
		// The inner table has one column per box, so with ten boxes each box gets a tenth of the
		// width.
		PdfPTable boxesTable = new PdfPTable(boxes);
		boxesTable.setWidthPercentage(100);
		// A zero-filled array of length boxes is passed, one entry per box.
		addBoxesToTable(boxesTable, new int[boxes]);
		PdfPCell cell = getWrapperCell(boxesTable);
		// The wrapper cell spans every column of the outer table, so the box row sits on its own
		// line below the label.
		cell.setColspan(table.getNumberOfColumns());
		table.addCell(cell);
	}

}
