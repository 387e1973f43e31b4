/*
 * Builds the DnD-like sheet's attribute column as a one-column table of framed boxes. It takes the
 * primary attributes plus edge, and adds magic and resonance only where the character has them.
 * Each box is a nested table with the short name above the modified value, and a spacer row
 * follows every box.
 */
package org.cymeren.shadowrun6.export.dndlike.elements;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun.ShadowrunAttribute;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;

/**
 * The eight attributes, edge and magic or resonance, each in a box of its own with its modified
 * value
 */
public class AttributesElement extends BasicElement {

	//-------------------------------------------------------------------
	public AttributesElement(Shadowrun6Character character) {
		super(character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100f);
		// Switching off extendLastRow keeps the last spacer at its natural height instead of
		// stretching it to fill the available space.
		table.setExtendLastRow(false);
		List<ShadowrunAttribute> attributes = new ArrayList<>(Arrays.asList(ShadowrunAttribute.primaryValues()));
		attributes.add(ShadowrunAttribute.EDGE);
		for (ShadowrunAttribute special : new ShadowrunAttribute[] {ShadowrunAttribute.MAGIC, ShadowrunAttribute.RESONANCE}) {
			// Magic and resonance are each added only when getAttribute is non-null, so a
			// character can show one, both or neither.
			if (character.getAttribute(special)!=null)
				attributes.add(special);
		}
		for (ShadowrunAttribute attribute : attributes) {
			table.addCell(getAttributeBox(attribute));
			// Each attribute adds two rows, its box and then the getDummyCell(1) row, so the table
			// has twice as many rows as attributes.
			table.addCell(getDummyCell(1));
		}
		return table;
	}

	//-------------------------------------------------------------------
	/**
	 * The short name above the value, framed
	 */
	private PdfPCell getAttributeBox(ShadowrunAttribute attribute) {
		PdfPTable box = new PdfPTable(1);
		box.addCell(getCell(attribute.getShortName(), labelFont));
		// The value is set in largeFont, with 6 points of bottom padding between it and the frame.
		PdfPCell value = getCell(CharacterPrintUtil.getModifiedAttributeValue(character, attribute), largeFont);
		value.setPaddingBottom(6);
		box.addCell(value);
		PdfPCell cell = new PdfPCell(box);
		cell.setBorder(Rectangle.BOX);
		// The 1.5-point border is drawn on the outer cell around the nested table, framing name
		// and value together.
		cell.setBorderWidth(1.5f);
		return cell;
	}

}
