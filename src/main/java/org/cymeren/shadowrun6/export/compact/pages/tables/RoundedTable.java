package org.cymeren.shadowrun6.export.compact.pages.tables;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPCellEvent;
import com.itextpdf.text.pdf.PdfPTable;

import org.cymeren.shadowrun6.export.compact.CompactPrintUtil;

/**
 * Cell event that draws a thin rounded red frame around the whole block of the sheet.
 */
public class RoundedTable implements PdfPCellEvent {

	//-------------------------------------------------------------------
	/**
	 * @see com.itextpdf.text.pdf.PdfPCellEvent#cellLayout(com.itextpdf.text.pdf.PdfPCell, com.itextpdf.text.Rectangle, com.itextpdf.text.pdf.PdfContentByte[])
	 */
	@Override
	public void cellLayout(PdfPCell cell, Rectangle rect, PdfContentByte[] canvases) {
		// Drawn on the background canvas, so the frame lies under the cell content.
		PdfContentByte cb = canvases[PdfPTable.BACKGROUNDCANVAS];
		// Saving and restoring the state keeps the stroke colour and line width from carrying over
		// to later drawing on this canvas.
		cb.saveState();
		// Drawn 2 points outside the cell, in the page margin, as the rows inside run to its edges.
		cb.roundRectangle(rect.getLeft()-2, rect.getBottom()-2, rect.getWidth()+4, rect.getHeight()+4, 4);
		cb.setColorStroke(CompactPrintUtil.REDDISH);
		cb.setLineWidth(0.5f);
		cb.stroke();
		cb.restoreState();
	}

}
