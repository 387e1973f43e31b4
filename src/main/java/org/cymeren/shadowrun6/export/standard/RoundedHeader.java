/*
 * Cell event painting a reddish band across the top of a cell on the background canvas, beneath
 * the cell's content.
 */
package org.cymeren.shadowrun6.export.standard;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPCellEvent;
import com.itextpdf.text.pdf.PdfPTable;

import org.cymeren.shadowrun6.export.standard.elements.BasicElement;

public class RoundedHeader implements PdfPCellEvent {

    @Override
    public void cellLayout(PdfPCell cell, Rectangle rect,
            PdfContentByte[] canvases) {
        PdfContentByte cb = canvases[PdfPTable.BACKGROUNDCANVAS];
        cb.saveState();
        // The band is a rounded box 17 high starting 16.5 below the cell top; the plain 10-high
        // rectangle from 18 below the top covers its lower corners, so only the upper ones stay
        // round.
        cb.roundRectangle(rect.getLeft(), rect.getBottom()+1.5f+rect.getHeight()-18, rect.getWidth(), 17, 4);
        cb.setColorFill(BasicElement.REDDISH);
        cb.fill();
        cb.rectangle(rect.getLeft(), rect.getBottom()+rect.getHeight()-18, rect.getWidth(), 10);
        cb.fill();
        cb.restoreState();
    }
}
