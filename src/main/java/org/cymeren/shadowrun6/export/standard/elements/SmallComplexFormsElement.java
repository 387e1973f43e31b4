/*
 * Lists complex forms in a three-column table of name, duration and fading inside a titled
 * wrapper. getComplexFormsTable writes the labels, one row per form, blank padding and the closing
 * row. In the blank form the list is empty, so only padding prints.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.data.DataItemValue;
import de.rpgframework.shadowrun6.MagicData;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.util.List;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/**
 * Complex forms with duration and fading, padded to a fixed height
 */
public class SmallComplexFormsElement extends BasicElement {

	/**
	 * Minimum number of complex form rows.
	 */
	private final static int ROWS = 8;

	//-------------------------------------------------------------------
	public SmallComplexFormsElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		addTableHeader(table, PRINT.getString("label.complexforms"), getComplexFormsTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getComplexFormsTable() {
		PdfPTable table = new PdfPTable(3);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[] {60,20,20});

		table.addCell(getBorderedLabelCell(PRINT.getString("label.name")));
		table.addCell(getBCLabelCell(PRINT.getString("label.duration")));
		table.addCell(getBCLabelCell(PRINT.getString("label.fading")));
		// The blank form takes an empty list so no forms are printed.
		List<DataItemValue<MagicData>> forms = scheme.isPrintingValues() ? character.getComplexForms() : List.of();
		for (DataItemValue<MagicData> form : forms) {
			table.addCell(getBorderedValueCell(form.getName()));
			table.addCell(getBCValueCell(form.getModifyable().getDuration()));
			// The fading column shows the cost value of the form's data.
			table.addCell(getBCValueCell(form.getModifyable().getCost()));
		}
		// Pads up to ROWS with cells spanning all three columns. For example, three forms get five
		// blank rows, and eight or more get none.
		for (int i=forms.size(); i<ROWS; i++)
			table.addCell(getBorderedValueCell(" ", 3));

		addLastRow(table);
		return table;
	}

}
