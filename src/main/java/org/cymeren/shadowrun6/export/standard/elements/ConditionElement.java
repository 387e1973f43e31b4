/*
 * Builds the condition block of the sheet: a titled one-column table whose content is a
 * three-column row holding the physical monitor, a narrow gap and the stun monitor that
 * ConditionStunElement builds. The physical monitor is a two-column table with a label, a natural
 * healing line and a full-width row of boxes that getMonitorBoxes makes for Body. Each monitor
 * goes into a wrapper cell as content, so each side keeps its own height.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.Element;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun.ShadowrunAttribute;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Physical condition monitor beside the stun condition monitor
 *******************************************************************/
public class ConditionElement extends BasicElement {

	//-------------------------------------------------------------------
	public ConditionElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		// Physical, a gap and stun
		PdfPTable monitors = new PdfPTable(3);
		monitors.setWidthPercentage(100);
		// The relative widths 49/2/49 give the two monitors equal halves with a thin spacer
		// between them, and the three numbers match the three columns.
		setRelativeTableWidths(monitors, new int[]{49,2,49});
		monitors.addCell(getMonitorCell(getPhysicalTable()));
		monitors.addCell(getDummyCell(1));
		monitors.addCell(getMonitorCell(new ConditionStunElement(scheme, character).get()));

		addTableHeader(table, PRINT.getString("label.condition"), monitors);
		return table;
	}

	//-------------------------------------------------------------------
	/**
	 * Added as content, so the shorter monitor is not stretched to the height of the other
	 */
	private PdfPCell getMonitorCell(PdfPTable monitor) {
		PdfPCell cell = getWrapperCell();
		cell.addElement(monitor);
		return cell;
	}

	//-------------------------------------------------------------------
	private PdfPTable getPhysicalTable() {
		PdfPTable table = new PdfPTable(2);
		table.setWidthPercentage(100);

		table.addCell(getLabelCell(PRINT.getString("label.physical"), labelFontSmall));
		// Natural healing of physical damage: Body + Body
		int body = character.getAttribute(ShadowrunAttribute.BODY).getModifiedValue();
		String bodyString = ShadowrunAttribute.BODY.getShortName();
		String healing = PRINT.getString("label.healing") + " " + bodyString + " + " + bodyString + " = "
				+ (scheme.isPrintingValues() ? String.valueOf(body+body) : "");
		PdfPCell healingCell = getLabelCell(healing, fontSmall);
		healingCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		table.addCell(healingCell);

		PdfPCell cell = new PdfPCell(getMonitorBoxes(ShadowrunAttribute.BODY));
		cell.setBorder(Rectangle.NO_BORDER);
		// A colspan of 2 lets the boxes run under both the label and the healing column.
		cell.setColspan(2);
		table.addCell(cell);

		return table;
	}

}
