/*
 * Cell event drawing, on the background canvas, a thin reddish rounded outline inset 1.5 points
 * inside the cell, with a filled reddish title band across its top.
 */
package org.cymeren.shadowrun6.export.standard;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPCellEvent;
import com.itextpdf.text.pdf.PdfPTable;

import org.cymeren.shadowrun6.export.standard.elements.BasicElement;

public class RoundedTable implements PdfPCellEvent {

    @Override
    public void cellLayout(PdfPCell cell, Rectangle rect,
            PdfContentByte[] canvases) {
        PdfContentByte cb = canvases[PdfPTable.BACKGROUNDCANVAS];
        cb.saveState();
        cb.roundRectangle(rect.getLeft()+1.5f, rect.getBottom()+1.5f, rect.getWidth()-3, rect.getHeight()-3, 4);
        cb.setColorStroke(BasicElement.REDDISH);
        cb.setLineWidth(0.5f);
        cb.stroke();
        // For a cell from y=0 to y=100, the outline spans 1.5 to 98.5 and this band 84.5 to 98.5,
        // while the 4-high rectangle from 84.5 to 88.5 squares off the band's lower corners;
        // getLeft(1.5f) is the left edge plus 1.5.
        cb.roundRectangle(rect.getLeft()+1.5f, rect.getBottom()+1.5f+rect.getHeight()-17, rect.getWidth()-3, 14, 4);
        cb.setColorFill(BasicElement.REDDISH);
        cb.fillStroke();
        cb.rectangle(rect.getLeft(1.5f), rect.getBottom()+1.5f+rect.getHeight()-17, rect.getWidth()-3, 4);
        cb.fillStroke();
        cb.restoreState();
    }
}
