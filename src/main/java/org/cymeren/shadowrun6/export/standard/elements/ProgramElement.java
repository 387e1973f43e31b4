/*
 * Lists each program installed on each of the character's matrix devices, paired with the device's
 * name, and pads the table to ROWS rows. Programs are read only when values are printed, so the
 * blank form gets ROWS blank rows. The counter rows tracks how many program rows were written, so
 * padding adds only what is missing.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Tools;
import de.rpgframework.shadowrun6.items.ItemTemplate;

import java.util.List;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.standard.PrintScheme;

/**
 * The programs on the character's matrix devices, each with its device, padded to a fixed height
 */
public class ProgramElement extends BasicElement {

	/**
	 * This is the minimum height: nine programs print nine rows and add no padding.
	 */
	private final static int ROWS = 8;

	//-------------------------------------------------------------------
	public ProgramElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		addTableHeader(table, PRINT.getString("label.programs"), getProgramsTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getProgramsTable() {
		PdfPTable table = new PdfPTable(2);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[] {55,45});

		table.addCell(getBorderedLabelCell(PRINT.getString("label.name")));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.device")));
		// This stays zero on the blank form, which makes the padding loop write all eight rows.
		int rows = 0;
		if (scheme.isPrintingValues()) {
			// Each program row names its own device, so programs from several devices can share
			// one table.
			for (CarriedItem<ItemTemplate> device : Shadowrun6Tools.getMatrixItems(character)) {
				List<CarriedItem<ItemTemplate>> programs = CharacterPrintUtil.getProgramsOnDevice(device);
				for (CarriedItem<ItemTemplate> program : programs) {
					table.addCell(getBorderedValueCell(program.getNameWithRating()));
					table.addCell(getBorderedValueCell(device.getNameWithoutRating()));
				}
				rows += programs.size();
			}
		}
		// For example, three programs on a deck and two on a commlink give rows 5, and three blank
		// rows follow.
		for (; rows<ROWS; rows++)
			table.addCell(getBorderedValueCell(" ", 2));

		addLastRow(table);
		return table;
	}

}
