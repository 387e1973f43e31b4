/*
 * Draws the beginner sheet's footer line at the end of every page. Each call formats the current
 * date and time as dd.MM.yy HH:mm and inserts it into the "print.footer" pattern from
 * BasicElement.PRINT. The result is drawn centred in BasicElement.smallFont.
 */
package org.cymeren.shadowrun6.export.beginner;

import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.cymeren.shadowrun6.export.beginner.elements.BasicElement;

/**
 * Page event that prints a small line with the print date at the bottom of each page.
 */
public class Footer extends PdfPageEventHelper {

	//-------------------------------------------------------------------
	/**
	 * @see com.itextpdf.text.pdf.PdfPageEventHelper#onEndPage(com.itextpdf.text.pdf.PdfWriter, com.itextpdf.text.Document)
	 */
	@Override
	public void onEndPage(PdfWriter writer, Document document) {
		// A new formatter and a new Date are made on each page, so pages finished on either side
		// of a minute boundary can print different times.
		String date = new SimpleDateFormat("dd.MM.yy HH:mm").format(new Date());
		// The date is the only argument passed to the pattern, so it fills the pattern's first
		// format specifier.
		Phrase line = new Phrase(String.format(BasicElement.PRINT.getString("print.footer"), date), BasicElement.smallFont);
		// x is half the page width and y is 10 points above the bottom edge of the page, not of
		// the margin box. The text therefore sits in the same place whatever margins the document
		// uses.
		ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_CENTER, line, document.getPageSize().getWidth()/2, 10, 0);
	}

}
