/*
 * Lays the rigger page out on a three-column table split 49, 2 and 49. A blank top row and the
 * cheat sheet come first, then a large spacer. The two sides are built as separate one-column
 * tables, so their heights do not depend on each other.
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
import org.cymeren.shadowrun6.export.standard.elements.ControlRigsElement;
import org.cymeren.shadowrun6.export.standard.elements.DronesElement;
import org.cymeren.shadowrun6.export.standard.elements.MatrixActionsElement;
import org.cymeren.shadowrun6.export.standard.elements.RiggerCheatSheetElement;
import org.cymeren.shadowrun6.export.standard.elements.RiggerConsoleElement;

/**
 * Rigger page: a full-width cheat sheet, then console and control rigs on the left and driving
 * actions and the drones on the right.
 */
public class RiggerPage extends BasicPage {

	//-------------------------------------------------------------------
	public RiggerPage(PrintScheme printScheme, Shadowrun6CharacterPrintSheet.ColorScheme colorScheme, Shadowrun6Character charac) {
		super(printScheme, colorScheme, charac);		
	}

	//-------------------------------------------------------------------
	@Override
	public Element getPage() {
		PdfPTable table = new PdfPTable(3);
		table.setWidthPercentage(100);
		BasicElement.setRelativeTableWidths(table, new int[] {49,2,49});

		PdfPCell cell = new PdfPCell(new Phrase(" "));
		cell.setBorder(PdfPCell.NO_BORDER);
		cell.setColspan(3);
		table.addCell(cell);

		// getCellFromElement is given 3 here; the large spacer after it also spans three columns
		// and assumes this row is already complete.
		table.addCell(getCellFromElement(new RiggerCheatSheetElement(printScheme, character), 3));

		table.addCell(BasicElement.getDummyCell(3, BasicElement.largeFont));
		
		PdfPTable left = new PdfPTable(1);
		left.setWidthPercentage(100);
		left.addCell(getCellFromElement(new RiggerConsoleElement(printScheme, character)));
		left.addCell(BasicElement.getDummyCell(1, BasicElement.tiniestFont));
		left.addCell(getCellFromElement(new ControlRigsElement(printScheme, character)));
		
		PdfPTable right = new PdfPTable(1);
		right.setWidthPercentage(100);
		// The same MatrixActionsElement used on the matrix page is built here for the DRIVING
		// category, titled with the localized label.actions string.
		right.addCell(BasicElement.getWrapperCell(new MatrixActionsElement(printScheme, character).get(BasicElement.PRINT.getString("label.actions"), ShadowrunAction.Category.DRIVING)));
		right.addCell(BasicElement.getDummyCell(1, BasicElement.tiniestFont));
		right.addCell(getCellFromElement(new DronesElement(printScheme, character)));

		// Left stack, gutter and right stack make up exactly one three-column row.
		table.addCell(BasicElement.getWrapperCell(left));
		table.addCell(BasicElement.getDummyCell(1));
		table.addCell(BasicElement.getWrapperCell(right));

		// A final thin spacer across all three columns closes the table.
		table.addCell(BasicElement.getDummyCell(3, BasicElement.tiniestFont));
		
		return table;
	}

}
