/*
 * Builds a full-width, one-column table holding a single "Skills" cell; setExtendLastRow(false)
 * keeps that row at its natural height instead of stretching it down the page.
 */
package org.cymeren.shadowrun6.export.dndlike.elements;

import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun6.Shadowrun6Character;

public class SkillsElement extends BasicElement {

	public SkillsElement(Shadowrun6Character character) {
		super(character);
	}

	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100f);
		table.setExtendLastRow(false);
		
		table.addCell(new PdfPCell(new Phrase("Skills")));
		
		return table;
	}

}
