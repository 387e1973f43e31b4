/*
 * Cell event for iText tables. It draws a thin reddish rounded frame inset 1.5 points inside the
 * cell, and a filled reddish band at the top of the cell to serve as a header background.
 */
package org.cymeren.shadowrun6.export.beginner;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPCellEvent;

import org.cymeren.shadowrun6.export.beginner.elements.BasicElement;

public class RoundedTable implements PdfPCellEvent {

	//-------------------------------------------------------------------
	/**
	 * @see com.itextpdf.text.pdf.PdfPCellEvent#cellLayout(com.itextpdf.text.pdf.PdfPCell, com.itextpdf.text.Rectangle, com.itextpdf.text.pdf.PdfContentByte[])
	 */
	@Override
	public void cellLayout(PdfPCell cell, Rectangle rect,
			PdfContentByte[] canvases) {
		// Index 1 is the PdfPTable background canvas, so the drawing sits beneath the cell's text.
		PdfContentByte cb = canvases[1];

	    // Saving and restoring the state keeps the colour and line width from carrying over to
	    // later drawing.
	    cb.saveState();

		// rounded border
		cb.roundRectangle(
				rect.getLeft()+1.5f,
				rect.getBottom()+1.5f,
				rect.getWidth()-3f,
				 rect.getHeight()-3f, 
				 4);
		cb.setColorStroke(BasicElement.REDDISH);
		cb.setLineWidth(0.5f);
		cb.stroke();
		
		// Red header rectangle
		cb.roundRectangle(
				rect.getLeft()+1.5f,
				rect.getBottom()+1.5f+rect.getHeight()-17,
				rect.getWidth()-3f,
				14, 
				 4);
		cb.setColorFill(BasicElement.REDDISH);
		cb.fillStroke();
		// A square-cornered strip 4 high over the lower part of the band hides the band's bottom
		// rounded corners, so the header meets the body with a straight edge.
		cb.rectangle(
				rect.getLeft()+1.5f,
				rect.getBottom()+1.5f+rect.getHeight()-17,
				rect.getWidth()-3f,
				4);
		cb.fillStroke();
	    cb.restoreState();
	}

}
