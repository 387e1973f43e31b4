/*
 * Prints the character's history as a ledger: one row per entry with name, dates, karma and nuyen,
 * blank rows up to ROWS, and a totals row summing karma and nuyen. The entries come from
 * GenericRPGTools only when values are printed, so the blank form gets 25 blank rows and blank
 * totals. getDates is package-visible and shared with MissionsElement, so both print dates the
 * same way.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.HistoryElement;
import de.rpgframework.genericrpg.data.GenericRPGTools;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.util.List;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * The character's history: each entry with its karma and nuyen, and
 * the totals
 *******************************************************************/
public class RewardsElement extends BasicElement {

	/**
	 * This is the minimum number of entry rows. Longer histories print every entry and get no
	 * padding.
	 */
	private final static int ROWS = 25;

	//-------------------------------------------------------------------
	public RewardsElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		// The character's name follows the label after a space, only when values are printed.
		String name = scheme.isPrintingValues() ? " "+character.getName() : "";
		addTableHeader(table, PRINT.getString("label.rewardsfor")+name, getRewardsTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getRewardsTable() {
		PdfPTable table = new PdfPTable(4);
		table.setWidthPercentage(100);
		// The name takes half the width and the dates 24, leaving 13 each for the karma and nuyen
		// figures.
		setRelativeTableWidths(table, new int[]{50,24,13,13});

		table.addCell(getBorderedLabelCell(PRINT.getString("label.name")));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.date")));
		table.addCell(getBCLabelCell(PRINT.getString("label.karma")));
		table.addCell(getBCLabelCell(PRINT.getString("label.nuyen")));

		// List.of() gives the blank form an empty, unmodifiable list, so no entries are read and
		// the totals stay zero.
		List<HistoryElement> history = scheme.isPrintingValues() ? GenericRPGTools.convertToHistoryElementList(character, false) : List.of();
		int karma = 0;
		int nuyen = 0;
		for (HistoryElement element : history) {
			table.addCell(getBorderedValueCell(element.getName()));
			table.addCell(getBorderedValueCell(getDates(element)));
			table.addCell(getBCValueCell(String.valueOf(element.getTotalKarma())));
			table.addCell(getBCValueCell(String.valueOf(element.getTotalNuyen())));
			// The totals accumulate the same per-entry values shown in the rows, so the total row
			// always matches the printed entries.
			karma += element.getTotalKarma();
			nuyen += element.getTotalNuyen();
		}
		// For example, 20 entries leave 5 blank rows, and 30 entries leave none.
		for (int i = history.size(); i < ROWS; i++) {
			table.addCell(getBorderedValueCell(" ", 4));
		}

		// The total label spans the name and date columns so the sums line up under karma and
		// nuyen.
		table.addCell(getBorderedLabelCell(PRINT.getString("label.total"), 2));
		table.addCell(getBCLabelCell(scheme.isPrintingValues() ? String.valueOf(karma) : " "));
		table.addCell(getBCLabelCell(scheme.isPrintingValues() ? String.valueOf(nuyen) : " "));

		addLastRow(table);
		return table;
	}

	//-------------------------------------------------------------------
	/**
	 * The date of the entry, or its first and last date
	 */
	static String getDates(HistoryElement element) {
		// A missing start gives " " rather than an empty string, so the cell keeps its line.
		if (element.getStart()==null)
			return " ";
		// An entry that starts and ends on the same date prints that date once. Otherwise both
		// dates are joined as "start - end".
		if (element.getStart().equals(element.getEnd()))
			return element.getStart();
		return element.getStart()+" - "+element.getEnd();
	}

}
