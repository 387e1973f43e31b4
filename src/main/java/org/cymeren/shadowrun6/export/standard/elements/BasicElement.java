/*
 * Holds what all standard-sheet elements share: a print resource bundle, a scheme colour with the
 * fonts built from it, and static factories for the cells, frames, header bars and checkbox rows
 * that each element's get assembles into a PdfPTable. The colour is global. setColorScheme
 * replaces REDDISH and rebuilds the four coloured fonts, and cells and fonts created afterwards
 * use the new colour. Each instance holds the PrintScheme, which decides between printed character
 * values and a blank form, and the character the values come from.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPCellEvent;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.data.AttributeValue;
import de.rpgframework.shadowrun.ShadowrunAttribute;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Tools;

import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import org.cymeren.shadowrun6.export.standard.EditableCheckboxEvent;
import org.cymeren.shadowrun6.export.standard.PrintScheme;
import org.cymeren.shadowrun6.export.standard.RoundedHeader;
import org.cymeren.shadowrun6.export.standard.RoundedTable;
import org.cymeren.shadowrun6.export.standard.Shadowrun6CharacterPrintSheet;

/**
 * Base of all elements of the standard sheet: the fonts, the scheme colour and the cell helpers
 * that every element builds its table from.
 */
public abstract class BasicElement {

	/**
	 * Loaded once at class initialization for the JVM's default locale; getLabel and the elements
	 * read all their texts from it.
	 */
	public static PropertyResourceBundle PRINT = (PropertyResourceBundle)ResourceBundle.getBundle("org/cymeren/shadowrun6/export/standard/i18n/print");

	/**
	 * The colour of the chosen scheme; replaced by setColorScheme before a sheet is built.
	 */
	public static BaseColor REDDISH = new BaseColor(132, 7, 99);
	public static BaseColor GREY = new BaseColor(128, 128, 128);
	/** The scheme last passed to setColorScheme; DARK_PINK, the colour of REDDISH, before */
	protected static Shadowrun6CharacterPrintSheet.ColorScheme colorScheme = Shadowrun6CharacterPrintSheet.ColorScheme.DARK_PINK;

	/**
	 * Base size for every font: normal and bold 8 points, small 6, small label 7, title 9, header
	 * 10, large 12.
	 */
	private static int fontSizeNormal = 8;
	private final static Font.FontFamily FAMILY = Font.FontFamily.TIMES_ROMAN;

	static public Font normalFont = new Font(FAMILY, fontSizeNormal, Font.NORMAL);
	static public Font boldFont = new Font(FAMILY, fontSizeNormal, Font.BOLD);
	/**
	 * A 1-point font, used by addLastRow to keep the closing spacer row very thin.
	 */
	static public Font tiniestFont = new Font(FAMILY, 1, Font.NORMAL);
	static public Font fontSmall = new Font(FAMILY, fontSizeNormal-2, Font.NORMAL);
	static public Font fontSmallBold = new Font(FAMILY, fontSizeNormal-2, Font.BOLD);
	static public Font largeFont = new Font(FAMILY, fontSizeNormal+4, Font.NORMAL);
	static public Font boldFontLarge = new Font(FAMILY, fontSizeNormal+4, Font.BOLD);
	static public Font greyFontSmall = new Font(FAMILY, fontSizeNormal-2, Font.ITALIC, GREY);
	static public Font labelFontSmall = new Font(FAMILY, fontSizeNormal-1, Font.BOLD);
	static public Font titleFont = new Font(FAMILY, fontSizeNormal+1, Font.BOLD);
	/** White fonts on the coloured header bars */
	static public Font headerFont = new Font(FAMILY, fontSizeNormal+2, Font.BOLD, BaseColor.WHITE);
	static public Font headerFontSmall = new Font(FAMILY, fontSizeNormal, Font.BOLD, BaseColor.WHITE);
	/** Fonts in the scheme colour, set again by setColorScheme */
	static public Font labelFontRed;
	static public Font labelFontLarge;
	static public Font headerFontSmallerReddish;
	static public Font fontSmallBoldRed;
	static {
		// Runs after REDDISH and the size fields are set, by textual order; without it the four
		// coloured fonts would stay null until the first setColorScheme.
		createColoredFonts();
	}

	/**
	 * Decides whether character values are printed or only the empty form.
	 */
	protected PrintScheme scheme;
	protected Shadowrun6Character character;

	//-------------------------------------------------------------------
	public BasicElement(PrintScheme scheme, Shadowrun6Character character) {
		this.scheme = scheme;
		this.character = character;
	}

	//-------------------------------------------------------------------
	/**
	 * Build this element
	 */
	public abstract PdfPTable get();

	//-------------------------------------------------------------------
	/**
	 * Takes the colour of the scheme for REDDISH and every coloured font.
	 */
	public static void setColorScheme(Shadowrun6CharacterPrintSheet.ColorScheme colorScheme) {
		// Cells already built keep the colour they were created with, while RoundRectangle reads
		// REDDISH only when it draws, so call this before any element builds its table.
		BasicElement.colorScheme = colorScheme;
		REDDISH = colorScheme.getColor();
		createColoredFonts();
	}

	//-------------------------------------------------------------------
	private static void createColoredFonts() {
		// New Font objects are created rather than old ones recoloured, so fonts handed out before
		// keep the previous colour.
		labelFontRed = new Font(FAMILY, fontSizeNormal, Font.BOLD, REDDISH);
		labelFontLarge = new Font(FAMILY, fontSizeNormal+4, Font.BOLD, REDDISH);
		headerFontSmallerReddish = new Font(FAMILY, fontSizeNormal+1, Font.BOLD, REDDISH);
		fontSmallBoldRed = new Font(FAMILY, fontSizeNormal-2, Font.BOLD, REDDISH);
	}

	//-------------------------------------------------------------------
	public static String getLabel(String key) {
		// Like any ResourceBundle lookup, throws MissingResourceException for an unknown key.
		return PRINT.getString(key);
	}

	//-------------------------------------------------------------------
	public static void setRelativeTableWidths(PdfPTable table, int[] widths) {
		try {
			table.setWidths(widths);
		} catch (DocumentException e) {
			throw new IllegalArgumentException(e);
		}
	}

	//-------------------------------------------------------------------
	/**
	 * A cell with the text in the given font; border is a Rectangle border constant.
	 */
	public static PdfPCell getPdfPCell(String text, Font font, boolean centered, int border) {
		// Every cell is vertically centred; horizontal centring is set only when asked, so other
		// cells keep iText's left alignment.
		PdfPCell cell = new PdfPCell(new Phrase(text, font));
		cell.setBorder(border);
		cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
		if (centered)
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		return cell;
	}

	//-------------------------------------------------------------------
	public static PdfPCell getLabelCell(String text, Font font) {
		return getPdfPCell(text, font, false, Rectangle.NO_BORDER);
	}

	//-------------------------------------------------------------------
	public static PdfPCell getValueCell(String text) {
		// Left-aligned, borderless, in the 8-point normal font.
		return getValueCell(text, normalFont, false, Rectangle.NO_BORDER);
	}

	//-------------------------------------------------------------------
	public static PdfPCell getValueCell(String text, Font font, boolean centered, int border) {
		return getPdfPCell(text, font, centered, border);
	}

	//-------------------------------------------------------------------
	public static PdfPCell getValueCell(String text, Font font, boolean centered, int border, int colspan) {
		PdfPCell cell = getPdfPCell(text, font, centered, border);
		cell.setColspan(colspan);
		return cell;
	}

	//-------------------------------------------------------------------
	/**
	 * Bordered cells have only a thin line at their bottom, in the scheme colour.
	 */
	private static PdfPCell getBorderedCell(String text, Font font, boolean centered, int colspan) {
		// Only the bottom side is drawn, coloured with REDDISH as it stands at this moment.
		PdfPCell cell = getPdfPCell(text, font, centered, Rectangle.BOTTOM);
		cell.setBorderColor(REDDISH);
		// A 0.3-point hairline.
		cell.setBorderWidth(0.3f);
		cell.setColspan(colspan);
		return cell;
	}

	//-------------------------------------------------------------------
	public static PdfPCell getBorderedLabelCell(String text) {
		// Label variants default to the coloured bold font; value variants use the black normal
		// font.
		return getBorderedCell(text, labelFontRed, false, 1);
	}

	//-------------------------------------------------------------------
	public static PdfPCell getBorderedLabelCell(String text, int colspan) {
		return getBorderedCell(text, labelFontRed, false, colspan);
	}

	//-------------------------------------------------------------------
	public static PdfPCell getBorderedLabelCell(String text, Font font) {
		return getBorderedCell(text, font, false, 1);
	}

	//-------------------------------------------------------------------
	public static PdfPCell getBorderedLabelCell(String text, Font font, int colspan) {
		return getBorderedCell(text, font, false, colspan);
	}

	//-------------------------------------------------------------------
	public static PdfPCell getBorderedValueCell(String text) {
		return getBorderedCell(text, normalFont, false, 1);
	}

	//-------------------------------------------------------------------
	public static PdfPCell getBorderedValueCell(String text, int colspan) {
		return getBorderedCell(text, normalFont, false, colspan);
	}

	//-------------------------------------------------------------------
	public static PdfPCell getBorderedValueCell(String text, Font font, int colspan) {
		return getBorderedCell(text, font, false, colspan);
	}

	//-------------------------------------------------------------------
	/**
	 * Bordered and centered label
	 */
	public static PdfPCell getBCLabelCell(String text) {
		return getBorderedCell(text, labelFontRed, true, 1);
	}

	//-------------------------------------------------------------------
	/**
	 * Bordered and centered value
	 */
	public static PdfPCell getBCValueCell(String text) {
		return getBorderedCell(text, normalFont, true, 1);
	}

	//-------------------------------------------------------------------
	/**
	 * White text on the scheme colour
	 */
	public static PdfPCell getWhiteOnRedCell(String text, int colspan) {
		PdfPCell cell = getPdfPCell(text, headerFont, false, Rectangle.NO_BORDER);
		// The background takes REDDISH as it stands when the cell is made.
		cell.setBackgroundColor(REDDISH);
		cell.setColspan(colspan);
		return cell;
	}

	//-------------------------------------------------------------------
	/**
	 * Text on a header bar that an event draws
	 */
	public static PdfPCell getTitleCell(String text, Font font) {
		PdfPCell cell = getPdfPCell(text, font, false, Rectangle.NO_BORDER);
		// The 18-point height matches getTitleValueCell, so a title and its value line up in one
		// row.
		cell.setFixedHeight(18);
		cell.setPaddingLeft(5);
		return cell;
	}

	//-------------------------------------------------------------------
	/**
	 * The value beside a header bar, in a rounded box
	 */
	public static PdfPCell getTitleValueCell(String text) {
		// Same fixed 18 points as getTitleCell, so both sit level in one row.
		PdfPCell cell = getPdfPCell(text, boldFont, true, Rectangle.NO_BORDER);
		cell.setFixedHeight(18);
		return cell;
	}

	//-------------------------------------------------------------------
	public static PdfPCell getWrapperCell() {
		PdfPCell cell = new PdfPCell();
		cell.setBorder(Rectangle.NO_BORDER);
		// Zero padding lets a nested table fill the cell edge to edge.
		cell.setPadding(0);
		return cell;
	}

	//-------------------------------------------------------------------
	public static PdfPCell getWrapperCell(PdfPTable table) {
		PdfPCell cell = new PdfPCell(table);
		cell.setBorder(Rectangle.NO_BORDER);
		cell.setPadding(0);
		return cell;
	}

	//-------------------------------------------------------------------
	public static PdfPCell getDummyCell(int colspan) {
		// The 8-point normal font gives the blank cell one normal line's height.
		return getDummyCell(colspan, normalFont);
	}

	//-------------------------------------------------------------------
	public static PdfPCell getDummyCell(int colspan, Font font) {
		PdfPCell cell = getPdfPCell(" ", font, false, Rectangle.NO_BORDER);
		cell.setColspan(colspan);
		return cell;
	}

	//-------------------------------------------------------------------
	/**
	 * Puts the content under a title bar, all in one rounded frame.
	 */
	public static void addTableHeader(PdfPTable table, String title, PdfPTable content) {
		// A one-column inner table holds the title row, whose bar RoundedHeader draws, over the
		// content padded 4 points left and right. That inner table is wrapped in a cell whose
		// RoundedTable event draws the frame around both, and this frame cell is the one cell
		// added to the caller's table.
		PdfPTable inner = new PdfPTable(1);
		inner.setWidthPercentage(100);
		PdfPCell titleCell = getTitleCell(title, headerFont);
		titleCell.setCellEvent(new RoundedHeader());
		inner.addCell(titleCell);
		PdfPCell contentCell = getWrapperCell(content);
		contentCell.setPaddingLeft(4);
		contentCell.setPaddingRight(4);
		inner.addCell(contentCell);

		PdfPCell frame = getWrapperCell(inner);
		frame.setCellEvent(new RoundedTable());
		// Two points of bottom padding keep the content off the frame's lower edge.
		frame.setPaddingBottom(2);
		table.addCell(frame);
	}

	//-------------------------------------------------------------------
	/**
	 * Closes an open row and ends the table with a thin spacer row.
	 */
	public static void addLastRow(PdfPTable table) {
		// completeRow fills an unfinished row with default cells so the spacer starts a fresh row;
		// a full row is left as is.
		table.completeRow();
		// One cell spanning every column, in the 1-point font.
		table.addCell(getDummyCell(table.getNumberOfColumns(), tiniestFont));
	}

	//-------------------------------------------------------------------
	/**
	 * One box a value, a checkbox to tick by hand; a value other than 0 is printed in its box.
	 */
	public static void addBoxesToTable(PdfPTable table, int[] values) {
		for (int value : values) {
			// A 0 prints a space and leaves the box empty; for {0,0,-1} the first two boxes are
			// empty and the third shows -1.
			PdfPCell cell = getPdfPCell(value!=0 ? String.valueOf(value) : " ", fontSmall, true, Rectangle.NO_BORDER);
			// The fixed 14-point height keeps every box the same size whatever its text.
			cell.setFixedHeight(14);
			cell.setCellEvent(new RoundRectangle());
			// iText chains a second cell event with the first instead of replacing it, so each box
			// gets both the rounded frame and the checkbox.
			cell.setCellEvent(new EditableCheckboxEvent());
			table.addCell(cell);
		}
	}

	//-------------------------------------------------------------------
	/**
	 * The boxes of the physical (BODY) or stun (WILLPOWER) monitor; 12 empty boxes on the blank
	 * form, at least one box
	 */
	protected PdfPTable getMonitorBoxes(ShadowrunAttribute attr) {
		// The array length sets the number of boxes and its entries the printed values; the blank
		// form gets 12 zero entries, so 12 empty boxes.
		int[] boxes = scheme.isPrintingValues() ? Shadowrun6Tools.getMonitorArray(character, attr) : new int[12];
		// A PdfPTable cannot have zero columns, so an empty array becomes one empty box.
		if (boxes.length==0)
			boxes = new int[1];
		// One column per box, so all boxes share the full width equally.
		PdfPTable boxesTable = new PdfPTable(boxes.length);
		boxesTable.setWidthPercentage(100);
		addBoxesToTable(boxesTable, boxes);
		return boxesTable;
	}

	//-------------------------------------------------------------------
	/**
	 * The modified value of the attribute; 0 when the character has none
	 */
	protected int getAttributeModifiedValue(ShadowrunAttribute attr) {
		AttributeValue<ShadowrunAttribute> val = character.getAttribute(attr);
		// An attribute the character lacks counts as 0.
		return val==null ? 0 : val.getModifiedValue();
	}

	//===================================================================
	/**
	 * Cell event drawing a rounded frame in the scheme colour around the cell
	 */
	public static class RoundRectangle implements PdfPCellEvent {
		@Override
		public void cellLayout(PdfPCell cell, Rectangle rect, PdfContentByte[] canvases) {
			// The line canvas is drawn above cell backgrounds, so the frame shows over a filled
			// cell.
			PdfContentByte cb = canvases[PdfPTable.LINECANVAS];
			cb.saveState();
			// REDDISH is read at drawing time, so the frame takes the colour current when the
			// table is laid out.
			cb.setColorStroke(REDDISH);
			cb.setLineWidth(0.5f);
			// Inset 1 point on every side with corner radius 3; for a 14-point box the frame is 12
			// points high.
			cb.roundRectangle(rect.getLeft()+1, rect.getBottom()+1, rect.getWidth()-2, rect.getHeight()-2, 3);
			cb.stroke();
			cb.restoreState();
		}
	}

}
