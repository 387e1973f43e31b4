/*
 * Builds the stun condition monitor as a two-column PDF table with three parts. The first row
 * holds a label and a right-aligned healing formula. Below it, a full-width nested table holds one
 * box per monitor slot. The last row is a full-width drain or fading resistance line. When the
 * scheme is not printing values, it draws a blank form: a fixed count of empty boxes, and formulas
 * that give attribute names but no numbers.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.Element;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun.ShadowrunAttribute;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Tools;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Stun condition monitor with healing and drain resistance
 *******************************************************************/
public class ConditionStunElement extends BasicElement{
    
	//-------------------------------------------------------------------
	public ConditionStunElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		return getStunTable();
	}	

	//-------------------------------------------------------------------
	private PdfPTable getStunTable(){
        PdfPTable table = new PdfPTable(2);
        table.setWidthPercentage(100);
        
        //geistig oben
        PdfPCell geistig = getLabelCell(PRINT.getString("label.stun"), labelFontSmall);
        table.addCell(geistig);

        PdfPCell healingCell = getLabelCell(getStunHealString(),fontSmall);
        healingCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table.addCell(healingCell);
        
        // The willpower-based monitor array sets how many boxes are drawn; a blank form ignores it
        // and always gets 12 boxes.
        int[] mental = Shadowrun6Tools.getMonitorArray(character, ShadowrunAttribute.WILLPOWER);
        if (!scheme.isPrintingValues())
        	mental = new int[12];
        // An iText table needs at least one column, so an empty monitor array is replaced by a
        // single box.
        if (mental.length==0)
        	mental = new int[1];
        // There is one column per box, so all boxes share a single row across the full width.
        PdfPTable boxesTable = new PdfPTable(mental.length);
        addBoxesToTable(boxesTable, mental);
        PdfPCell cell = new PdfPCell(boxesTable);
        cell.setBorder(Rectangle.NO_BORDER);
        // Spanning both columns puts the box row under the label and the healing text together.
        cell.setColspan(2);
        table.addCell(cell);
        
        // The resistance text is picked in order: a blank form gets only the label; a character
        // with a tradition gets tradition attribute plus willpower; a resonance user gets fading
        // with willpower plus logic; everyone else gets willpower plus a blank.
        String text="";
        if (!scheme.isPrintingValues()) {
        	text = PRINT.getString("label.drainresist");
        } else {
	        if (character.getTradition() !=null) {
	        	ShadowrunAttribute drainAttribute1 = character.getTradition().getTraditionAttribute();
	        	ShadowrunAttribute drainAttribute2 = ShadowrunAttribute.WILLPOWER;
	        	String draintString = PRINT.getString("label.drainresist");
	        	// Each attribute is printed as short name and modified value, for example a
	        	// tradition attribute of 5 and willpower of 4 gives "<label> <attr> (5) + <WIL>
	        	// (4)".
	        	text = draintString + " "+drainAttribute1.getShortName()+" ("+character.getAttribute(drainAttribute1).getModifiedValue()+") + "+drainAttribute2.getShortName()+" ("+character.getAttribute(drainAttribute2).getModifiedValue()+")";
	        } else if (character.getMagicOrResonanceType().usesResonance()) {
	        	text = PRINT.getString("label.resistfading") + " "+ShadowrunAttribute.WILLPOWER.getShortName()+" ("+character.getAttribute(ShadowrunAttribute.WILLPOWER).getModifiedValue()+") + "+ShadowrunAttribute.LOGIC.getShortName()+" ("+character.getAttribute(ShadowrunAttribute.LOGIC).getModifiedValue()+")";
	        } else {
	        	// The trailing underscores leave room to write the second drain attribute by hand.
	        	text = PRINT.getString("label.drainresist") + " "+ShadowrunAttribute.WILLPOWER.getShortName()+" ("+character.getAttribute(ShadowrunAttribute.WILLPOWER).getModifiedValue()+") + ____";
	        }
        }
        PdfPCell valueCell = getValueCell(text);
        valueCell.setColspan(2);
        table.addCell(valueCell);
        
        return table;
    }
	
	//-------------------------------------------------------------------
    private String getStunHealString(){
        // Heilung Stun =>Körper + Willenskraft
        int body = character.getAttribute(ShadowrunAttribute.BODY).getModifiedValue();
        String bodyString=ShadowrunAttribute.BODY.getShortName();
        int willpower = character.getAttribute(ShadowrunAttribute.WILLPOWER).getModifiedValue();
        String willPowerString=ShadowrunAttribute.WILLPOWER.getShortName();
        // Healing is body plus willpower from modified values, so body 4 and willpower 3 prints "=
        // 7". A blank form ends at "= " so the sum can be written in.
        if (scheme.isPrintingValues())
        	return PRINT.getString("label.healing") + " " + bodyString + " + " + willPowerString + " = " + (body+willpower);
        else
        	return PRINT.getString("label.healing") + " " + bodyString + " + " + willPowerString + " = " ;
    }

	

}
