/*
 * Renders a single-column edge and nuyen box: an uppercase edge label, an edge cell and three
 * blank rows, then an uppercase nuyen label and a large borderless centered cell. When the scheme
 * prints values, both the edge cell and the nuyen cell get an EditableTextCelllEvent. The edge
 * event gets blank text and the nuyen event gets the character's nuyen amount.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.Element;
import com.itextpdf.text.Rectangle;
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
        PdfPTable table = new PdfPTable(1);
        table.setWidthPercentage(100);
        
        table.addCell(getLabelCell(PRINT.getString("label.edge").toUpperCase(), headerFontSmallerReddish));
        
        // The edge cell's own content is a single space; any value comes only through the cell
        // event added below.
        PdfPCell edgeCell = getValueCell(" ");
        edgeCell.setHorizontalAlignment(Element.ALIGN_CENTER);
		if (scheme.isPrintingValues()) {
			edgeCell.setCellEvent(new EditableTextCelllEvent(" "));
		}
        table.addCell(edgeCell);
        // These three plain blank rows add vertical space under the edge cell before the nuyen
        // part.
        table.addCell(getValueCell(" "));
        table.addCell(getValueCell(" "));
        table.addCell(getValueCell(" "));
        
        table.addCell(getLabelCell(PRINT.getString("label.nuyen").toUpperCase(), headerFontSmallerReddish));
        // The cell's own text stays blank; the nuyen amount goes only to the cell event.
        PdfPCell nuyenCell = getValueCell(" ",boldFontLarge,false,Rectangle.NO_BORDER);
		if (scheme.isPrintingValues()) {
			// The nuyen amount is turned into text with String.valueOf before it is passed to the
			// event.
			nuyenCell.setCellEvent(new EditableTextCelllEvent(String.valueOf(character.getNuyen())));
		}
        // Centering both ways places the nuyen content in the middle of its cell.
        nuyenCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        nuyenCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(nuyenCell);
        
        return table;
    }
	
}
