/*
 * Holds the shared styling of the beginner sheet: the print bundle, one red accent colour, Times
 * Roman fonts, and static builders that turn text or a table into borderless PdfPCells.
 * getSectionCell and getLabelValueCell are built from getCell and getWrapperCell: they nest tables
 * inside cells and attach rounded-frame cell events. Every field is public, static and mutable, so
 * changing a font object changes every cell built with it afterwards.
 */
package org.cymeren.shadowrun6.export.beginner.elements;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import org.cymeren.shadowrun6.export.beginner.RoundedTable;
import org.cymeren.shadowrun6.export.beginner.RoundedTableLeft;
import org.cymeren.shadowrun6.export.beginner.RoundedTableRight;

/**
 * Bundle, colour, fonts and cell helpers of the beginner sheet.
 */
public abstract class BasicElement {

	/**
	 * The bundle is loaded once, when the class is first used. A missing bundle fails class
	 * initialisation, and every later PRINT.getString on an absent key throws
	 * MissingResourceException.
	 */
	public static PropertyResourceBundle PRINT = (PropertyResourceBundle)ResourceBundle.getBundle("org/cymeren/shadowrun6/export/beginner/i18n/print");

	public static BaseColor REDDISH = new BaseColor(150,7,112);

	private final static Font.FontFamily FAMILY = Font.FontFamily.TIMES_ROMAN;
	/**
	 * Font sizes are in points: 10 for body text, 9 for red labels, 6 for footer and monitor
	 * numbers, and 11 for section headers.
	 */
	static public Font normalFont = new Font(FAMILY, 10, Font.NORMAL);
	static public Font boldFont = new Font(FAMILY, 10, Font.BOLD);
	static public Font smallFont = new Font(FAMILY, 6, Font.NORMAL);
	static public Font labelFontRed = new Font(FAMILY, 9, Font.BOLD, REDDISH);
	/** White, on the red header band of a section */
	static public Font headerFont = new Font(FAMILY, 11, Font.BOLD, BaseColor.WHITE);

	//-------------------------------------------------------------------
	public static PdfPCell getCell(String text, Font font) {
		PdfPCell cell = new PdfPCell(new Phrase(text, font));
		cell.setBorder(Rectangle.NO_BORDER);
		return cell;
	}

	//-------------------------------------------------------------------
	/**
	 * Wraps the table at full width, its last row keeping its own height
	 */
	public static PdfPCell getWrapperCell(PdfPTable table, float padding) {
		// This changes the table passed in: it always ends up at 100% of the wrapping cell's
		// width.
		table.setWidthPercentage(100);
		PdfPCell cell = new PdfPCell();
		cell.addElement(table);
		cell.setBorder(Rectangle.NO_BORDER);
		// The padding applies to all four sides of the wrapping cell.
		cell.setPadding(padding);
		return cell;
	}

	//-------------------------------------------------------------------
	/**
	 * A framed section: the title on the red band, the content below
	 */
	public static PdfPCell getSectionCell(String key, PdfPTable content) {
		PdfPTable table = new PdfPTable(1);
		// The title row has a fixed height of 18 points, so a title too long for one line is cut
		// off rather than making the row taller.
		PdfPCell title = getCell(PRINT.getString(key), headerFont);
		title.setFixedHeight(18);
		title.setPaddingLeft(6);
		table.addCell(title);
		table.addCell(getWrapperCell(content, 4));
		// Two layers of padding: 4 points around the content inside the frame, and 1.5 points
		// between the frame and its neighbours. The RoundedTable event draws the frame around the
		// outer cell.
		PdfPCell cell = getWrapperCell(table, 1.5f);
		cell.setCellEvent(new RoundedTable());
		return cell;
	}

	//-------------------------------------------------------------------
	/**
	 * A rounded box holding a label on the left and its value on the right
	 */
	public static PdfPCell getLabelValueCell(String label, String value) {
		// Relative widths 3:2 give the label 60% of the box and the value 40%.
		PdfPTable table = new PdfPTable(new float[] {3,2});
		PdfPCell labelCell = getCell(label, boldFont);
		labelCell.setPaddingLeft(6);
		labelCell.setPaddingBottom(4);
		// Label and value each get their own cell event, RoundedTableRight and RoundedTableLeft
		// respectively.
		labelCell.setCellEvent(new RoundedTableRight());
		table.addCell(labelCell);
		PdfPCell valueCell = getCell(value, normalFont);
		valueCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		valueCell.setPaddingRight(7);
		valueCell.setPaddingBottom(4);
		valueCell.setCellEvent(new RoundedTableLeft());
		table.addCell(valueCell);
		return getWrapperCell(table, 1.5f);
	}

}
