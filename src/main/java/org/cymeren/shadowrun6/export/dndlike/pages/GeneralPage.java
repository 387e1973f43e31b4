/*
 * Lays out the first page of the D&D-like sheet as a five-column table: a header element spanning
 * the full width, then left, middle and right elements separated by narrow gutter cells. Each
 * element is a BasicElement subclass whose get() returns a table, and
 * BasicElement.getCellFromElement turns it into a cell of the outer table. The left element nests
 * the attributes and skills elements side by side.
 */
package org.cymeren.shadowrun6.export.dndlike.pages;

import com.itextpdf.text.Element;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun6.Shadowrun6Character;

import org.cymeren.shadowrun6.export.dndlike.elements.AttributesElement;
import org.cymeren.shadowrun6.export.dndlike.elements.BasicElement;
import org.cymeren.shadowrun6.export.dndlike.elements.HeaderElement;
import org.cymeren.shadowrun6.export.dndlike.elements.SkillsElement;

public class GeneralPage {
	
	Shadowrun6Character character;
	
	//-------------------------------------------------------------------
	public GeneralPage(Shadowrun6Character character) {
		this.character = character;
	}
	
	//-------------------------------------------------------------------
	public Element getPage() {
		// The relative widths 33,1,33,1,33 sum to 101, so each content column gets about 32.7% of
		// the width and each gutter about 1%; the cells added below fill these columns in order.
		PdfPTable table = new PdfPTable(5);
		table.setWidthPercentage(100f);
		BasicElement.setRelativeTableWidths(table, new int[] {33,1,33,1,33});

		PdfPCell headerCell = BasicElement.getCellFromElement( new HeaderElement(character) );
		// Spanning all five columns makes the header fill the whole first row, so the next five
		// cells start the second row.
		headerCell.setColspan(5);
		table.addCell(headerCell);
		
		table.addCell(BasicElement.getCellFromElement( new LeftElement(character) ));
		table.addCell(BasicElement.getDummyCell(1));
		table.addCell(BasicElement.getCellFromElement( new MiddleElement(character) ));
		table.addCell(BasicElement.getDummyCell(1));
		table.addCell(BasicElement.getCellFromElement( new RightElement(character) ));
		
		return table;
	}

	//===================================================================
	private class LeftElement extends BasicElement {
		public LeftElement(Shadowrun6Character character) {
			super(character);
		}

		//-------------------------------------------------------------------
		@Override
		public PdfPTable get() {
			PdfPTable table = new PdfPTable(3);
			table.setWidthPercentage(100f);
			// Of 101 width units, attributes take 30 (about 30%), the gutter 1 and skills 70
			// (about 69%).
			setRelativeTableWidths(table, new int[] {30,1, 70});
			
			table.addCell( getCellFromElement(new AttributesElement(character)));
			table.addCell( getDummyCell(1));
			table.addCell( getCellFromElement(new SkillsElement(character)));
			
			return table;
		}
}
	
	//===================================================================
	private class MiddleElement extends BasicElement {

		public MiddleElement(Shadowrun6Character character) {
			super(character);
		}

		//-------------------------------------------------------------------
		@Override
		public PdfPTable get() {
			PdfPTable table = new PdfPTable(1);
			table.setWidthPercentage(100f);
			table.setExtendLastRow(false);
			
			table.addCell(new PdfPCell(new Phrase("Mitte")));
			
			return table;
		}
}
	
	//===================================================================
	private class RightElement extends BasicElement {

		public RightElement(Shadowrun6Character character) {
			super(character);
		}

		//-------------------------------------------------------------------
		@Override
		public PdfPTable get() {
			PdfPTable table = new PdfPTable(1);
			table.setWidthPercentage(100f);
			table.setExtendLastRow(false);
			
			table.addCell(new PdfPCell(new Phrase("Rechts")));
			
			return table;
		}
	}
	
}
