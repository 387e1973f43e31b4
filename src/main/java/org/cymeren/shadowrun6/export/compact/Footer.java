package org.cymeren.shadowrun6.export.compact;

import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Page event that writes a small line with the print date and the page number below the content.
 */
public class Footer extends PdfPageEventHelper {

	/**
	 * A shared 6-point font used only for the footer line.
	 */
	private final static Font FONT = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.NORMAL);

	//-------------------------------------------------------------------
	/**
	 * @see com.itextpdf.text.pdf.PdfPageEventHelper#onEndPage(com.itextpdf.text.pdf.PdfWriter, com.itextpdf.text.Document)
	 */
	@Override
	public void onEndPage(PdfWriter writer, Document document) {
		// Formatted again on each page end, so pages can carry different minutes.
		String date = new SimpleDateFormat("dd.MM.yy HH:mm").format(new Date());
		// The print.footer text receives two arguments, the date and then the number of the page
		// being finished.
		String text = String.format(CompactPrintUtil.PRINT.getString("print.footer"), date, writer.getPageNumber());
		// Right-aligned in the bottom margin, 10 points below the content area.
		ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_RIGHT, new Phrase(text, FONT),
				document.right(), document.bottom() - 10, 0);
	}

}
