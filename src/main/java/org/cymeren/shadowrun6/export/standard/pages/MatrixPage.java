/*
 * Builds the matrix page as two independent columns. A three-column table split 49, 2 and 49 gets
 * a blank top row. It then gets one row holding a left stack, a gutter and a right stack. Each
 * stack is its own one-column table, so its heights never have to line up row by row as they would
 * in a shared grid.
 */
package org.cymeren.shadowrun6.export.standard.pages;

import com.itextpdf.text.Element;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun.ShadowrunAction;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import org.cymeren.shadowrun6.export.standard.PrintScheme;
import org.cymeren.shadowrun6.export.standard.Shadowrun6CharacterPrintSheet;
import org.cymeren.shadowrun6.export.standard.elements.BasicElement;
import org.cymeren.shadowrun6.export.standard.elements.MatrixActionsElement;
import org.cymeren.shadowrun6.export.standard.elements.MatrixOverviewElement;
import org.cymeren.shadowrun6.export.standard.elements.PersonaElement;
import org.cymeren.shadowrun6.export.standard.elements.ProgramElement;
import org.cymeren.shadowrun6.export.standard.elements.SmallComplexFormsElement;
import org.cymeren.shadowrun6.export.standard.elements.SubmersionElement;

public class MatrixPage extends BasicPage {

	//-------------------------------------------------------------------
	public MatrixPage(PrintScheme printScheme, Shadowrun6CharacterPrintSheet.ColorScheme colorScheme, Shadowrun6Character charac) {
		super(printScheme, colorScheme, charac);		
	}

	//-------------------------------------------------------------------
	@Override
	public Element getPage() {
		PdfPTable table = new PdfPTable(3);
		table.setWidthPercentage(100);
		BasicElement.setRelativeTableWidths(table, new int[] {49,2,49});

		// A single-space phrase spanning all three columns gives one blank line above the stacks.
		PdfPCell cell = new PdfPCell(new Phrase(" "));
		cell.setBorder(PdfPCell.NO_BORDER);
		cell.setColspan(3);
		table.addCell(cell);

		// Left stack: persona, a tiny spacer, then the actions list. That list is titled by the
		// localized label.actions string and built for the MATRIX action category.
		PdfPTable leftTable = new PdfPTable(1);
		leftTable.setWidthPercentage(100);
		leftTable.addCell(getCellFromElement(new PersonaElement(printScheme, character)));
		leftTable.addCell(BasicElement.getDummyCell(1,BasicElement.tiniestFont));
		leftTable.addCell(BasicElement.getWrapperCell(new MatrixActionsElement(printScheme, character).get(BasicElement.PRINT.getString("label.actions"), ShadowrunAction.Category.MATRIX)));

		// Right stack: overview, complex forms, submersion and programs, each separated by a
		// spacer in the tiniest font.
		PdfPTable rightTable = new PdfPTable(1);
		rightTable.setWidthPercentage(100);
		rightTable.addCell(getCellFromElement(new MatrixOverviewElement(printScheme, character)));
		rightTable.addCell(BasicElement.getDummyCell(1,BasicElement.tiniestFont));
		rightTable.addCell(getCellFromElement(new SmallComplexFormsElement(printScheme, character)));
		rightTable.addCell(BasicElement.getDummyCell(1,BasicElement.tiniestFont));
		rightTable.addCell(getCellFromElement(new SubmersionElement(printScheme, character)));
		rightTable.addCell(BasicElement.getDummyCell(1,BasicElement.tiniestFont));
		rightTable.addCell(getCellFromElement(new ProgramElement(printScheme, character)));

		// The two stacks and the gutter between them fill exactly the three columns of one row.
		table.addCell(BasicElement.getWrapperCell(leftTable));
		table.addCell(BasicElement.getDummyCell(1));
		table.addCell(BasicElement.getWrapperCell(rightTable));

		return table;
	}

}
