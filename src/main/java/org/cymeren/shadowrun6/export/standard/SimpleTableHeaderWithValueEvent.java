package org.cymeren.shadowrun6.export.standard;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPCellEvent;
import com.itextpdf.text.pdf.PdfPTable;

/**
 * Draws a rounded frame with the coloured header bar at its top, and on the bar a white box
 * for a value that starts offset points left of the right edge.
 */
public class SimpleTableHeaderWithValueEvent implements PdfPCellEvent {

	private float offset;

	//-------------------------------------------------------------------
	public SimpleTableHeaderWithValueEvent(float offset) {
		this.offset = offset;
	}

	//-------------------------------------------------------------------
	/**
	 * @see com.itextpdf.text.pdf.PdfPCellEvent#cellLayout(com.itextpdf.text.pdf.PdfPCell, com.itextpdf.text.Rectangle, com.itextpdf.text.pdf.PdfContentByte[])
	 */
	@Override
	public void cellLayout(PdfPCell cell, Rectangle rect, PdfContentByte[] canvases) {
		// The frame is drawn first, then the header bar, then the value box, so the box comes
		// last.
		new RoundedTable().cellLayout(cell, rect, canvases);
		new RoundedHeader().cellLayout(cell, rect, canvases);
		PdfContentByte cb = canvases[PdfPTable.BACKGROUNDCANVAS];
		cb.saveState();
		cb.setColorFill(BaseColor.WHITE);
		// The box runs from offset points left of the right edge to 3 points short of it. It is 13
		// points high, with its top 3 points below the cell top. For example, an offset of 40
		// gives a box 37 points wide.
		cb.roundRectangle(rect.getRight()-offset, rect.getTop()-16, offset-3, 13, 3);
		cb.fill();
		cb.restoreState();
	}

}
