/*
 * Provides the shared fonts, the localized print bundle and small factories for borderless iText
 * cells used by the compact sheet's pages. Every factory returns a PdfPCell with no border, and
 * callers add these cells to their own PdfPTables. The label-and-text factory puts the bold
 * reddish label font and the normal font into one paragraph, so a label and its value share a
 * single cell.
 */
package org.cymeren.shadowrun6.export.compact;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

public class CompactPrintUtil {

	/**
	 * Loaded once at class initialization; getString throws MissingResourceException for an absent
	 * key, so every label key the pages use must exist in this bundle.
	 */
	public static PropertyResourceBundle PRINT = (PropertyResourceBundle)ResourceBundle.getBundle("org/cymeren/shadowrun6/export/compact/i18n/print");

	private static int fontSizeNormal = 8;
	/**
	 * Times Roman at 8pt; the red label fonts below share the same family and base size.
	 */
	static public Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN,fontSizeNormal,Font.NORMAL);
	/**
	 * A one-point font; passed to getDummyCell it yields a spacer row only about one point tall.
	 */
	static public Font tiniestFont = new Font(Font.FontFamily.TIMES_ROMAN,1,Font.NORMAL);

	static public BaseColor REDDISH = new BaseColor(150,7,112);
	static public Font labelFontRed = new Font(Font.FontFamily.TIMES_ROMAN,fontSizeNormal,Font.BOLD, REDDISH);
	/**
	 * Two points above the normal size, so 10pt.
	 */
	static public Font labelFontRedLarge = new Font(Font.FontFamily.TIMES_ROMAN,fontSizeNormal+2,Font.BOLD, REDDISH);

	static public PdfPCell getCenteredCell(String string, Font font) {
		Phrase ph = new Phrase(string, font);
		PdfPCell wrapper = new PdfPCell(ph);

		wrapper.setBorder(Rectangle.NO_BORDER);
		wrapper.setVerticalAlignment(Element.ALIGN_MIDDLE);
		wrapper.setHorizontalAlignment(Element.ALIGN_CENTER);

		return wrapper;
	}

	public static PdfPCell getCell(String string, Font font) {
		Phrase ph = new Phrase(string, font);
		PdfPCell wrapper = new PdfPCell(ph);
		wrapper.setBorder(Rectangle.NO_BORDER);
		return wrapper;
	}

	public static PdfPCell getWrapperCell(PdfPTable elem) {
		return getWrapperCell(elem, 1);
	}

	/**
	 * Zero padding lets the nested table fill the cell; a null table yields an empty cell that
	 * still spans cols columns.
	 */
	public static PdfPCell getWrapperCell(PdfPTable elem, int cols) {
		PdfPCell wrapper = new PdfPCell();
		wrapper.setPadding(0);
		if (elem != null)
			wrapper.addElement(elem);
		wrapper.setColspan(cols);
		wrapper.setBorder(Rectangle.NO_BORDER);
		return wrapper;
	}

	public static PdfPCell getDummyCell(int cols, Font font) {
		// A single space rather than an empty phrase gives the cell one line of the given font's
		// height.
		PdfPCell wrapper = new PdfPCell(new Phrase(" ", font));
		wrapper.setBorder(Rectangle.NO_BORDER);
		wrapper.setColspan(cols);
		return wrapper;
	}

	public static PdfPCell createLabelAndTextCell(String labelText, String text) {
		Paragraph para = new Paragraph();
		para.add(new Chunk(labelText + ": ", CompactPrintUtil.labelFontRed));
		para.add(new Chunk(text, CompactPrintUtil.normalFont));

		PdfPCell cell = new PdfPCell(para);
		cell.setBorder(Rectangle.NO_BORDER);
		cell.setPadding(0);
		// Lines that wrap after the first are indented by 5 points, so continued text sits
		// slightly inside the label's start.
		cell.setFollowingIndent(5);
		return cell;
	}

}
