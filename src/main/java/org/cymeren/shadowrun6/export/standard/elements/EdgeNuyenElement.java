package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.Element;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun6.Shadowrun6Character;

import org.cymeren.shadowrun6.export.standard.EditableTextCelllEvent;
import org.cymeren.shadowrun6.export.standard.PrintScheme;

/**********************************************************************
 * * Edge -/- , Nuyen -/- leer Box
 **********************************************************************/
public class EdgeNuyenElement extends BasicElement {

	// -------------------------------------------------------------------
	public EdgeNuyenElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

        addTableHeader(table, PRINT.getString("label.edgenuyen"), getEdgeNuyenTable());
        return table;
    }	

	//-------------------------------------------------------------------
	private PdfPTable getEdgeNuyenTable(){
        // One column, so edge and nuyen stack vertically.
        PdfPTable table = new PdfPTable(1);
        table.setWidthPercentage(100);
        
        table.addCell(getLabelCell(PRINT.getString("label.edge").toUpperCase(), headerFontSmallerReddish));
        
        PdfPCell valueCell = getValueCell(" ");
        valueCell.setHorizontalAlignment(Element.ALIGN_CENTER);
		// The cell event is attached only when values are printed. A blank template gets a plain
		// cell.
		if (scheme.isPrintingValues()) {
			valueCell.setCellEvent(new EditableTextCelllEvent(" "));
		}
        table.addCell(valueCell);
        // Three blank rows give the edge area its height.
        table.addCell(getValueCell(" "));
        table.addCell(getValueCell(" "));
        table.addCell(getValueCell(" "));
        
        table.addCell(getLabelCell(PRINT.getString("label.nuyen").toUpperCase(), headerFontSmallerReddish));
        // The cell's own text stays blank; the nuyen amount goes only to the cell event. Border 0
        // is Rectangle.NO_BORDER.
        PdfPCell valueCell2 = getValueCell(" ",boldFontLarge,false,0);
		if (scheme.isPrintingValues()) {
			valueCell2.setCellEvent(new EditableTextCelllEvent(String.valueOf(character.getNuyen())));
		}
        valueCell2.setHorizontalAlignment(Element.ALIGN_CENTER);
        valueCell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(valueCell2);
        
        return table;
    }
	
}
