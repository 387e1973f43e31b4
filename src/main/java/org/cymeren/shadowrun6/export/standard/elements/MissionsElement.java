/*
 * Renders a single journal entry as a six-column block: a large title row, a row with date, karma
 * and nuyen, the entry's reward descriptions, and blank note lines. get() feeds
 * createMissionsElement a placeholder entry named " " to produce a blank block, while callers can
 * pass real HistoryElements. Unlike other elements, this code does not consult the print scheme;
 * it prints whatever the given entry holds.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.HistoryElement;
import de.rpgframework.genericrpg.Reward;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * One mission of the journal: title, dates, karma and nuyen gained,
 * what happened and lines for notes
 *******************************************************************/
public class MissionsElement extends BasicElement {

	/**
	 * This is the number of blank note lines appended to every block, filled or not.
	 */
	private final static int NOTE_ROWS = 5;

	//-------------------------------------------------------------------
	public MissionsElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	/**
	 * A mission block to fill in by hand
	 */
	@Override
	public PdfPTable get() {
		// The placeholder's name " " leaves the title row blank while keeping its height.
		return createMissionsElement(new HistoryElement(" "));
	}

	//-------------------------------------------------------------------
	public PdfPTable createMissionsElement(HistoryElement historyElement) {
		PdfPTable table = new PdfPTable(6);
		table.setWidthPercentage(100);
		// The columns form three label/value pairs: date, karma and nuyen, with the date value the
		// widest at 30.
		setRelativeTableWidths(table, new int[]{10,30,10,15,10,25});
		// An entry without rewards leaves karma and nuyen blank.
		boolean gained = !historyElement.getGained().isEmpty();

		// The title spans all six columns in the large label font.
		table.addCell(getBorderedLabelCell(historyElement.getName(), labelFontLarge, 6));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.date")));
		// This shares the date formatting of the rewards table: a blank without a start date, one
		// date, or a range.
		table.addCell(getBorderedValueCell(RewardsElement.getDates(historyElement)));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.karma")));
		table.addCell(getBorderedValueCell(gained ? String.valueOf(historyElement.getTotalKarma()) : " "));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.nuyen")));
		table.addCell(getBorderedValueCell(gained ? String.valueOf(historyElement.getTotalNuyen()) : " "));

		table.addCell(getBorderedLabelCell(PRINT.getString("label.description"), 6));
		// Only rewards with a non-empty description get a row, each spanning the full width; null
		// or empty descriptions are skipped.
		for (Reward reward : historyElement.getGained()) {
			if (reward.getDescription()!=null && !reward.getDescription().isEmpty())
				table.addCell(getBorderedValueCell(reward.getDescription(), 6));
		}

		table.addCell(getBorderedLabelCell(PRINT.getString("label.notes"), 6));
		for (int i = 0; i < NOTE_ROWS; i++) {
			table.addCell(getBorderedValueCell(" ", 6));
		}

		addLastRow(table);
		return table;
	}

}
