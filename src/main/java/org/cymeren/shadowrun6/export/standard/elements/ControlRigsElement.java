/*
 * Builds a table for control rigs that pairs eight attributes into name and value cells, two
 * attributes per row across four columns. Even-positioned attributes get a fixed Symbol-font glyph
 * in place of a value. Odd-positioned attributes show their modified value, or a blank on an
 * unfilled form.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun.ShadowrunAttribute;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.util.Arrays;
import java.util.List;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/***
 * Regular and jumped-in attributes for control rigs
 */
public class ControlRigsElement extends BasicElement{
    
	//-------------------------------------------------------------------
	public ControlRigsElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

        addTableHeader(table, PRINT.getString("label.controlrigs"), getControlRigsTable());
        return table;
    }	

	//-------------------------------------------------------------------
	private PdfPTable getControlRigsTable(){
        PdfPTable table = new PdfPTable(4);
        table.setWidthPercentage(100);
        // The columns are two name/value pairs: 40 for a name, 10 for its value, repeated.
        setRelativeTableWidths(table, new int[]{40,10,40,10});
        // Each header spans two columns, so each one sits over one name/value pair.
        table.addCell(getBorderedLabelCell(PRINT.getString("label.controlrigs.regularattribute"), labelFontRed, 2));
        table.addCell(getBorderedLabelCell(PRINT.getString("label.controlrigs.jumpedinattribute"), labelFontRed, 2));
        
        
        // The order matters: with four columns, indexes 0, 2, 4 and 6 land in the left pair and 1,
        // 3, 5 and 7 in the right pair of each row.
        List<ShadowrunAttribute> attributes = Arrays.asList( ShadowrunAttribute.BODY, ShadowrunAttribute.WILLPOWER, ShadowrunAttribute.STRENGTH,
        		ShadowrunAttribute.CHARISMA, ShadowrunAttribute.AGILITY, ShadowrunAttribute.LOGIC, ShadowrunAttribute.REACTION,ShadowrunAttribute.INTUITION);
        for (int i=0;i<attributes.size();i++){
        	table.addCell(getBorderedLabelCell(getAttributeName(attributes.get(i)),normalFont));
            new Phrase(String.valueOf('\u00de'), new Font(Font.FontFamily.SYMBOL, 10));
            // Odd indexes (willpower, charisma, logic, intuition) print a value; even indexes
            // (body, strength, agility, reaction) print the glyph.
            if ((i%2)!=0){
                table.addCell(getBorderedValueCell(getAttributeValue(attributes.get(i)),normalFont, 1));
            } else {
                // Symbol font glyph in place of a value
                table.addCell(getBorderedValueCell(String.valueOf('\u00de'),new Font(Font.FontFamily.SYMBOL, 10), 1));
            }
        }
        return table;
    }

    //-------------------------------------------------------------------
    private String getAttributeValue(ShadowrunAttribute attribute){
        // A blank form gets a single space, so the cell still renders at its normal height.
        return scheme.isPrintingValues() ? String.valueOf(character.getAttribute(attribute).getModifiedValue()) : " ";
    }

    //-------------------------------------------------------------------
    private String getAttributeName(ShadowrunAttribute attribute){
    	// The displayed name comes from the attribute's modifyable, not from the enum constant.
    	return character.getAttribute(attribute).getModifyable().getName();
    }
	
}
