/*
 * Cell event that draws a reddish frame on the top, right and bottom edges of a cell, with rounded
 * corners on the right. The left side is left open, presumably so the cell can sit against a
 * neighbour. Each segment is stroked separately in this order: the top line, the top-right arc,
 * the right line, the bottom-right arc and the bottom line.
 */
package org.cymeren.shadowrun6.export.beginner;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPCellEvent;

import org.cymeren.shadowrun6.export.beginner.elements.BasicElement;

public class RoundedTableLeft implements PdfPCellEvent {

	//-------------------------------------------------------------------
	/**
	 * @see com.itextpdf.text.pdf.PdfPCellEvent#cellLayout(com.itextpdf.text.pdf.PdfPCell, com.itextpdf.text.Rectangle, com.itextpdf.text.pdf.PdfContentByte[])
	 */
	@Override
	public void cellLayout(PdfPCell cell, Rectangle rect,
			PdfContentByte[] canvases) {
		 // Draws on the table's background canvas, beneath the cell content.
		 PdfContentByte cb = canvases[1];
		 
		 cb.saveState();
	
		 cb.setColorStroke(BasicElement.REDDISH);
		 cb.setLineWidth(0.52f);
		 
		 cb.moveTo(rect.getLeft(), 
				 rect.getTop());
		 // The top line stops 5 short of the right edge, where the corner arc takes over.
		 cb.lineTo(
				 rect.getLeft()+rect.getWidth()-5,
				 rect.getTop());
		 cb.stroke();
		 // The arc fits in a 5-by-4 box in the top-right corner, starting at 0 degrees and
		 // sweeping 90 degrees.
		 cb.arc(rect.getLeft()+rect.getWidth()-8,
				rect.getTop(),
				rect.getLeft()+rect.getWidth()-3,
				rect.getTop()-4,
				0, 90);
		 cb.stroke();
		 // right line
		 cb.moveTo(
				 rect.getLeft()+rect.getWidth()-3,
				 rect.getTop()-2);
		 cb.lineTo(rect.getLeft()+rect.getWidth()-3,
				 rect.getBottom()+2);
		 cb.stroke();
		 // The bounding box is given with its corners swapped and the sweep is negative, so this
		 // arc curves into the bottom-right corner.
		 cb.arc(rect.getLeft()+rect.getWidth()-3,
				rect.getBottom()+4,
				rect.getLeft()+rect.getWidth()-8,
				rect.getBottom(),
				0, -90);
		 cb.stroke();

		 // bottom line
		 cb.moveTo(rect.getLeft()+rect.getWidth()-5,
				 rect.getBottom());
		 // The bottom line runs back to the left edge with no closing stroke, leaving the left
		 // side open.
		 cb.lineTo(rect.getLeft(),rect.getBottom());
		 cb.stroke();

		 cb.restoreState();
	}

}
