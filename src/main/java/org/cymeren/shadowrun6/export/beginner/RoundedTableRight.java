/*
 * Mirror image of the left-hand variant: a cell event that strokes a reddish frame on the top,
 * left and bottom edges, with rounded corners on the left. The right side stays open. The segments
 * are drawn as the top line, the top-left arc, the left line, the bottom-left arc and finally the
 * bottom line.
 */
package org.cymeren.shadowrun6.export.beginner;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPCellEvent;

import org.cymeren.shadowrun6.export.beginner.elements.BasicElement;

public class RoundedTableRight implements PdfPCellEvent {

	//-------------------------------------------------------------------
	/**
	 * @see com.itextpdf.text.pdf.PdfPCellEvent#cellLayout(com.itextpdf.text.pdf.PdfPCell, com.itextpdf.text.Rectangle, com.itextpdf.text.pdf.PdfContentByte[])
	 */
	@Override
	public void cellLayout(PdfPCell cell, Rectangle rect, PdfContentByte[] canvases) {
		 // Uses the background canvas at index 1, so the frame lies under the cell text.
		 PdfContentByte cb = canvases[1];
		 
		 cb.saveState();
	
		 cb.setColorStroke(BasicElement.REDDISH);
		 cb.setLineWidth(0.52f);
		 
		 // The top line starts 5 in from the left edge, leaving room for the corner arc.
		 cb.moveTo(rect.getLeft()+5, 
				 rect.getTop());
		 cb.lineTo(
				 rect.getLeft()+rect.getWidth(),
				 rect.getTop());
		 cb.stroke();
		 // Starting at 180 degrees with a negative 90-degree sweep inside a 5-by-4 box bends the
		 // top line down into the left side.
		 cb.arc(rect.getLeft()+8,
				rect.getTop(),
				rect.getLeft()+3,
				rect.getTop()-4,
				180, -90);
		 cb.stroke();
		 // left line
		 cb.moveTo(
				 rect.getLeft()+3,
				 rect.getTop()-2);
		 cb.lineTo(rect.getLeft()+3,
				 rect.getBottom()+2);
		 cb.stroke();
		 cb.arc(rect.getLeft()+8,
				rect.getBottom(),
				rect.getLeft()+3,
				rect.getBottom()+4,
				180, 90);
		 cb.stroke();

		 // bottom line
		 cb.moveTo(rect.getLeft()+rect.getWidth(),
				 rect.getBottom());
		 // Ends 5 in from the left edge, where the bottom-left arc meets it; the right side is
		 // never stroked.
		 cb.lineTo(rect.getLeft()+5, rect.getBottom());
		 cb.stroke();

		 cb.restoreState();
	}

}
