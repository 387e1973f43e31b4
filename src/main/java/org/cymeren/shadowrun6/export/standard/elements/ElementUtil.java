/*
 * Builds a titled block for elements that show one headline value: a three-cell header row of
 * title, right-aligned value label and value sits above the inner table. Everything is wrapped in
 * a borderless cell that carries a header event built from the element's offset, and that cell is
 * added to the given outer table.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.Element;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import org.cymeren.shadowrun6.export.standard.SimpleTableHeaderWithValueEvent;

public class ElementUtil {

	/**
	 * The element's column widths are applied to a three-column header table, so they must
	 * describe exactly three columns.
	 */
	public static void createTableWithHeader(PdfPTable outerTable, PdfPTable innertable, TableWithValue element) {
		PdfPCell cell = new PdfPCell();
		cell.setCellEvent(new SimpleTableHeaderWithValueEvent(element.getOffset()));
		cell.setBorder(Rectangle.NO_BORDER);

		PdfPTable table = new PdfPTable(3);
		table.setWidthPercentage(100);
		BasicElement.setRelativeTableWidths(table, element.getColumnWidths());
		
		PdfPCell headerCell = BasicElement.getTitleCell(element.getTitle(), BasicElement.headerFont);
		headerCell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(headerCell);
		
		String infoText = element.getValueLabel();
		PdfPCell titleCell = BasicElement.getTitleCell(infoText, BasicElement.headerFontSmall);
		titleCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		table.addCell(titleCell);
		
		PdfPCell valueCell = BasicElement.getTitleValueCell(element.getValue());
		table.addCell(valueCell);

		PdfPCell wrapperCell = BasicElement.getWrapperCell(innertable);
		// Spanning all three columns places the wrapped inner table at full width under the header
		// row.
		wrapperCell.setColspan(3);
		table.addCell(wrapperCell);
		
		cell.addElement(table);
		outerTable.addCell(cell);
	}
}
