/*
 * Prints a detail form for the SIN at one position in the character's SIN list. get picks that
 * SIN, or null, and getSINTable writes name and rating, lifestyles and description. Each value
 * cell turns into a blank space when the SIN is null, so one class serves both filled and empty
 * forms.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun.Lifestyle;
import de.rpgframework.shadowrun.SIN;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.util.stream.Collectors;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * One SIN with its lifestyles and description
 *******************************************************************/
public class SINExtendedElement extends BasicElement {

	/**
	 * Position in the character's SIN list; outside the list the form is printed blank.
	 */
	private int index;

	//-------------------------------------------------------------------
	public SINExtendedElement(PrintScheme printScheme, Shadowrun6Character character, int index) {
		super(printScheme, character);
		this.index = index;
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		// Null in the blank form and when index is negative or past the end of the list. Both
		// checks run before get, so no out-of-range access happens.
		SIN sin = scheme.isPrintingValues() && index>=0 && index<character.getSINs().size() ? character.getSINs().get(index) : null;
		// The title is the label, a space and the SIN name. When there is no SIN it ends with that
		// space.
		addTableHeader(table, PRINT.getString("label.sin") + " " + (sin==null ? "" : sin.getName()), getSINTable(sin));
		// Keeps the SIN whole on one page
		table.setSplitRows(false);
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getSINTable(SIN sin) {
		PdfPTable table = new PdfPTable(2);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[]{80,20});

		table.addCell(getBorderedLabelCell(PRINT.getString("label.name")));
		table.addCell(getBCLabelCell(PRINT.getString("label.item_level")));
		table.addCell(getBorderedValueCell(sin==null ? " " : sin.getName()));
		table.addCell(getBCValueCell(sin==null ? " " : String.valueOf(sin.getQuality())));

		table.addCell(getBorderedLabelCell(PRINT.getString("label.lifestyles"), 2));
		// Names of the lifestyles that CharacterPrintUtil links to this SIN, joined by ", ", e.g.
		// "Low, Middle". No lifestyles gives an empty string. The cell spans both columns.
		table.addCell(getBorderedValueCell(sin==null ? " " : CharacterPrintUtil.getLifestyles(character, sin).stream()
				.map(Lifestyle::getName).collect(Collectors.joining(", ")), 2));

		table.addCell(getBorderedLabelCell(PRINT.getString("label.description"), 2));
		// The description has its HTML stripped and is printed in the small font across both
		// columns.
		table.addCell(getBorderedValueCell(sin==null ? " " : CharacterPrintUtil.stripHtml(sin.getDescription()), fontSmall, 2));

		addLastRow(table);
		return table;
	}

}
