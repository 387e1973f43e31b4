package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun6.Shadowrun6Character;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * One ranged weapon below an empty frame for a picture of it
 *******************************************************************/
public class LongrangeWeaponWithImageSingleElement extends LongRangeWeaponSingleElement {

	//-------------------------------------------------------------------
	public LongrangeWeaponWithImageSingleElement(PrintScheme printScheme, Shadowrun6Character character, int index) {
		super(printScheme, character, index);
	}

	//-------------------------------------------------------------------
	@Override
	protected PdfPTable getWeaponTable() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);
		// No weapon art: a frame to draw or glue in a picture
		PdfPCell frame = getDummyCell(1);
		// The 70 point frame has no content; RoundRectangle draws its border.
		frame.setFixedHeight(70);
		frame.setCellEvent(new RoundRectangle());
		table.addCell(frame);
		// The parent's weapon table sits below the frame, so the header from get() covers both.
		table.addCell(getWrapperCell(super.getWeaponTable()));
		return table;
	}

}
