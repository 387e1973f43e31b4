/*
 * Builds the second sheet page. getPage frames the table from createGeneralPart in one column,
 * with a blank line above and a thin spacer below. createGeneralPart places bodytech, gear,
 * connections, lifestyle, SIN, devices, money and vehicles on three columns split 50, 1 and 49.
 * Spacer rows in the tiniest font separate them. The order of addCell calls fixes where each cell
 * falls.
 */
package org.cymeren.shadowrun6.export.standard.pages;

import com.itextpdf.text.Element;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun6.Shadowrun6Character;

import org.cymeren.shadowrun6.export.standard.PrintScheme;
import org.cymeren.shadowrun6.export.standard.Shadowrun6CharacterPrintSheet;
import org.cymeren.shadowrun6.export.standard.elements.BasicElement;
import org.cymeren.shadowrun6.export.standard.elements.BodytechElement;
import org.cymeren.shadowrun6.export.standard.elements.ConnectionsElement;
import org.cymeren.shadowrun6.export.standard.elements.LifestyleElement;
import org.cymeren.shadowrun6.export.standard.elements.MatrixDevicesElement;
import org.cymeren.shadowrun6.export.standard.elements.MoneyElement;
import org.cymeren.shadowrun6.export.standard.elements.NormalGearElementSmall;
import org.cymeren.shadowrun6.export.standard.elements.SINElement;
import org.cymeren.shadowrun6.export.standard.elements.VehiclesElement;

public class SecondPage extends BasicPage {

	//-------------------------------------------------------------------
	public SecondPage(PrintScheme printScheme, Shadowrun6CharacterPrintSheet.ColorScheme colorScheme, Shadowrun6Character charac) {
		super(printScheme, colorScheme, charac);		
	}

	//-------------------------------------------------------------------
	@Override
	public Element getPage() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		// A single-space phrase gives a blank line above the framed content.
		PdfPCell cell = new PdfPCell(new Phrase(" "));
		cell.setBorder(PdfPCell.NO_BORDER);
		table.addCell(cell);
		
		PdfPCell generalPart = BasicElement.getWrapperCell();
		generalPart.addElement( createGeneralPart());	
		table.addCell(generalPart);
		table.addCell(BasicElement.getDummyCell(1, BasicElement.tiniestFont));
		
		return table;
	}

	//-------------------------------------------------------------------
	private Element createGeneralPart() {
		
		PdfPTable table = new PdfPTable(3);
		table.setWidthPercentage(100);
		BasicElement.setRelativeTableWidths(table, new int[] {50,1,49});
	
		table.addCell(getCellFromElement(new BodytechElement(printScheme, character)));
		table.addCell(BasicElement.getDummyCell(1));
		table.addCell(getCellFromElement(new NormalGearElementSmall(printScheme, character)));

		table.addCell(BasicElement.getDummyCell(3, BasicElement.tiniestFont));
		
		// Connections span three rows on the left, and the gutter after them spans three as well.
		// The next three single cells therefore go to the right column: lifestyle, a tiny spacer,
		// then SIN. Changing either rowspan would misplace those cells.
		PdfPCell cellFromElement = getCellFromElement(new ConnectionsElement(printScheme, character));
		cellFromElement.setRowspan(3);
		table.addCell(cellFromElement);
		
		PdfPCell dummyCell = BasicElement.getDummyCell(1);
		dummyCell.setRowspan(3);
		table.addCell(dummyCell);
		table.addCell(getCellFromElement(new LifestyleElement(printScheme, character)));
		table.addCell(BasicElement.getDummyCell(1, BasicElement.tiniestFont));
		table.addCell(getCellFromElement(new SINElement(printScheme, character)));

		table.addCell(BasicElement.getDummyCell(3, BasicElement.tiniestFont));
		// Matrix devices and money share a normal row, one on each side of the gutter.
		table.addCell(getCellFromElement(new MatrixDevicesElement(printScheme, character)));
		table.addCell(BasicElement.getDummyCell(1));
		table.addCell(getCellFromElement(new MoneyElement(printScheme, character)));

		table.addCell(BasicElement.getDummyCell(3, BasicElement.tiniestFont));
		// Vehicles span all three columns and end the table with a complete row.
		cellFromElement = getCellFromElement(new VehiclesElement(printScheme, character));
		cellFromElement.setColspan(3);
		table.addCell(cellFromElement);

		return table;
	}

}
