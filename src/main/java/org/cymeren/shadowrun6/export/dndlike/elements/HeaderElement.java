/*
 * Builds the sheet's top row as a full-width, three-column table. The character's name sits in a
 * large, boxed, left-aligned cell, followed by its metatype and its magic or resonance type, each
 * over a bottom rule. A blank row spanning all columns ends the table.
 */
package org.cymeren.shadowrun6.export.dndlike.elements;

import com.itextpdf.text.Element;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun6.Shadowrun6Character;

/**
 * The character's name beside its metatype and its magic or resonance type
 */
public class HeaderElement extends BasicElement {

	//-------------------------------------------------------------------
	public HeaderElement(Shadowrun6Character character) {
		super(character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(3);
		table.setWidthPercentage(100f);
		// Weights 40/30/30 give the name 40% of the width and each type cell 30%.
		setRelativeTableWidths(table, new int[] {40,30,30});

		PdfPCell name = getCell(character.getName(), largeFont);
		name.setHorizontalAlignment(Element.ALIGN_LEFT);
		// getCell sets no border, so these lines give the name cell alone a 1.5-point box and 6
		// points of padding.
		name.setBorder(Rectangle.BOX);
		name.setBorderWidth(1.5f);
		name.setPadding(6);
		table.addCell(name);
		table.addCell(getTypeCell(character.getMetatype().getName()));
		table.addCell(getTypeCell(character.getMagicOrResonanceType().getName()));
		// Spans all three columns, so it forms a row of its own below the header.
		table.addCell(getDummyCell(3));
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPCell getTypeCell(String text) {
		PdfPCell cell = getCell(text, valueFont);
		cell.setBorder(Rectangle.BOTTOM);
		// Bottom alignment puts the type text just above its underline, level with the foot of the
		// taller name cell.
		cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
		cell.setPaddingBottom(4);
		return cell;
	}

}
