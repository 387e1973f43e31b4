/*
 * Page event that stamps a footer table at the bottom of every page with the print date, the
 * framework version and "page N of M". The total M is unknown while pages are written. So
 * onOpenDocument creates a small template, onEndPage places that same template as an image in
 * every footer, and onCloseDocument writes the final page count into it. The event must be
 * registered before the document opens, or the template is never created.
 */
package org.cymeren.shadowrun6.export.standard;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfTemplate;
import com.itextpdf.text.pdf.PdfWriter;

import de.rpgframework.shadowrun.ShadowrunCore;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.cymeren.shadowrun6.export.standard.elements.BasicElement;

public class Footer extends PdfPageEventHelper {
	private final Shadowrun6CharacterPrintSheet.ColorScheme colorScheme;
    /**
     * Counts started pages; onEndPage takes its number from writer.getPageNumber() instead.
     */
    int pageNumber = 0;
    PdfTemplate total;

    
    //-------------------------------------------------------------------
    public Footer(Shadowrun6CharacterPrintSheet.ColorScheme colorScheme) {
    	this.colorScheme = colorScheme;
    }

    /* 
     * (non-Javadoc)
     * @see com.itextpdf.text.pdf.PdfPageEventHelper#onOpenDocument(com.itextpdf.text.pdf.PdfWriter, com.itextpdf.text.Document)
     */
    public void onOpenDocument(PdfWriter writer, Document document) {
        // Placeholder for the total page count, filled in when the document closes
        total = writer.getDirectContent().createTemplate(30, 10.4f);
    }
    
    /* 
     * (non-Javadoc)
     * @see com.itextpdf.text.pdf.PdfPageEventHelper#onStartPage(com.itextpdf.text.pdf.PdfWriter, com.itextpdf.text.Document)
     */
    @Override
    public void onStartPage(PdfWriter writer, Document document) {
    	super.onStartPage(writer, document);
    	pageNumber++;
    }
 
    
    //-------------------------------------------------------------------
    /**
     * @see com.itextpdf.text.pdf.PdfPageEventHelper#onEndPage(com.itextpdf.text.pdf.PdfWriter, com.itextpdf.text.Document)
     */
    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        super.onEndPage(writer, document);
        Date date = new Date();
        // Day, month and two-digit year separated by dots, then 24-hour hours and minutes.
        String dateString = new SimpleDateFormat("dd.MM.yy HH:mm").format(date);
        Font font = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.NORMAL);
        // Read version from jar
        String version = ShadowrunCore.class.getPackage().getImplementationVersion();
        
        PdfPTable table = new PdfPTable(3);
        try {
            // Relative widths 24,24,2 of the locked 527-point total give about 253 points to the
            // date and version text, 253 to the page label and 21 to the total-count template.
            table.setWidths(new int[]{24,24, 2});
            table.setTotalWidth(527);
            table.setLockedWidth(true);
            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(BasicElement.getPdfPCell(String.format(BasicElement.PRINT.getString("print.footer"), dateString, version), font, false, Rectangle.NO_BORDER));
            // print.pageof receives only the current page number; the total follows in the third
            // cell from the template.
            PdfPCell cell = BasicElement.getPdfPCell(String.format(BasicElement.PRINT.getString("print.pageof"), writer.getPageNumber()), font, false, Rectangle.NO_BORDER);
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(cell);
            
            // Every page gets an image built from the same template, so the number written into it
            // at close shows on all of them.
            cell = new PdfPCell(Image.getInstance(total));
            cell.setBorder(Rectangle.NO_BORDER);
            table.addCell(cell);
            // Rows 0 to -1 means all rows; the table is drawn directly onto the page, with its
            // left edge at x=34 and its top edge 50 points above the bottom of the page.
            table.writeSelectedRows(0, -1, 34, 50, writer.getDirectContent());
        } catch(DocumentException de) {
            throw new ExceptionConverter(de);
        }
    } 
 
    //-------------------------------------------------------------------
    /**
     * @see com.itextpdf.text.pdf.PdfPageEventHelper#onCloseDocument(com.itextpdf.text.pdf.PdfWriter, com.itextpdf.text.Document)
     */
    public void onCloseDocument(PdfWriter writer, Document document) {
        // At close, getPageNumber() is the number of the last page written.
        ColumnText.showTextAligned(total, Element.ALIGN_LEFT, new Phrase(String.valueOf(writer.getPageNumber()), new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.NORMAL)),
                2, 2, 0);
    }
}
