/*
 * Prints the positive and negative qualities, each under its own subtitle row, with name and
 * decision, so the whole table stays ROWS rows high. The qualities are split with isPositive: the
 * positives go to their own list and are removed from the fetched list, which then holds only
 * negatives. The free rows left after subtitles and printed qualities are shared between the two
 * parts, with the positive part taking the odd row.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun.QualityValue;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Positive and negative qualities with their decisions
 *******************************************************************/
public class QualitiesElement extends BasicElement {

	/** Rows of the table, as many as the attributes beside it have */
	private final static int ROWS = 12;

	//-------------------------------------------------------------------
	public QualitiesElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		addTableHeader(table, PRINT.getString("label.qualities"), getQualitiesTable());
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getQualitiesTable() {
		PdfPTable table = new PdfPTable(2);
		table.setWidthPercentage(100);
		// Names take 60 of the width and decisions 40.
		setRelativeTableWidths(table, new int[]{60,40});

		List<QualityValue> qualities = character.getQualities();
		List<QualityValue> positive = qualities.stream().filter(q -> q.getModifyable().isPositive()).collect(Collectors.toList());
		qualities.removeAll(positive);
		// The blank form splits the rows evenly; else each part gets its qualities and half the
		// free rows.
		int free = ROWS - 2 - (scheme.isPrintingValues() ? qualities.size() + positive.size() : 0);
		// With 3 positive and 2 negative qualities, free is 12-2-5=5: the positives get 5-2=3
		// blank rows and the negatives 2. On the blank form free is 10, split 5 and 5. If free is
		// negative, both counts are zero or less and no padding is added.
		addQualities(table, PRINT.getString("label.qualities.positive"), positive, free - free/2);
		addQualities(table, PRINT.getString("label.qualities.negative"), qualities, free/2);

		addLastRow(table);
		return table;
	}

	//-------------------------------------------------------------------
	private void addQualities(PdfPTable table, String title, List<QualityValue> qualities, int emptyRows) {
		// The subtitle spans both columns and counts as one of the two rows subtracted in
		// getQualitiesTable().
		table.addCell(getBorderedLabelCell(title, 2));
		if (scheme.isPrintingValues()) {
			for (QualityValue quality : qualities) {
				table.addCell(getBorderedValueCell(quality.getNameWithRating()));
				// The decision text is rendered in the JVM's default locale.
				table.addCell(getBorderedValueCell(quality.getDecisionString(Locale.getDefault())));
			}
		}
		for (int i=0; i<emptyRows; i++) {
			table.addCell(getBorderedValueCell(" ", 2));
		}
	}

}
