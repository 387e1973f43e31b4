package org.cymeren.shadowrun6.export.compact.pages.tables;

import com.itextpdf.text.Font;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun6.Shadowrun6Character;

import org.cymeren.shadowrun6.export.compact.CompactPrintUtil;

/**
 * One row of the compact sheet: a cell holding the table that the subclass creates, with a thin
 * red separator line below it unless told otherwise.
 */
public abstract class BaseTable extends PdfPCell {

	/**
	 * Assigned before createTable runs, so createTable can read it.
	 */
	protected Shadowrun6Character character;

	//-------------------------------------------------------------------
	/**
	 * createTable runs here, so it may only use the character and what an anonymous subclass
	 * captures; fields of a subclass are not set yet.
	 */
	public BaseTable(Shadowrun6Character character, boolean bottomBorder) {
		this.character = character;
		// The two-argument constructor passes true, so a separator line is drawn unless a subclass
		// asks for none.
		setBorder(bottomBorder ? Rectangle.BOTTOM : Rectangle.NO_BORDER);
		setBorderColor(CompactPrintUtil.REDDISH);
		setBorderWidth(0.3f);
		setPadding(2);
		setPaddingTop(1);
		// Must come after the field assignment and the styling, since createTable reads the
		// character.
		addElement(createTable());
	}

	//-------------------------------------------------------------------
	public BaseTable(Shadowrun6Character character) {
		this(character, true);
	}

	//-------------------------------------------------------------------
	public abstract PdfPTable createTable();

	//-------------------------------------------------------------------
	/**
	 * A borderless cell without left padding, so columns line up with the label rows.
	 */
	protected static PdfPCell getCell(String text, Font font) {
		// Padding is zeroed on top of the cell from CompactPrintUtil.
		PdfPCell cell = CompactPrintUtil.getCell(text, font);
		cell.setPaddingLeft(0);
		cell.setPaddingTop(0);
		return cell;
	}

}
