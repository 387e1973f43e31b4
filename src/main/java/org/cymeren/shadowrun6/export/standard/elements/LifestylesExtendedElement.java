/*
 * Prints one lifestyle, chosen by its position in the character's list, as a titled block. The
 * title carries its name, a row holds SIN, cost and paid months, and a full-width description
 * follows. A negative or too large position, or a blank form, prints the same layout empty.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun.SIN;
import de.rpgframework.shadowrun6.SR6Lifestyle;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * One lifestyle with its SIN, cost, paid months and description
 *******************************************************************/
public class LifestylesExtendedElement extends BasicElement {

	/**
	 * Position in the character's lifestyle list; outside the list the form is printed blank.
	 */
	private int index;

	//-------------------------------------------------------------------
	public LifestylesExtendedElement(PrintScheme printScheme, Shadowrun6Character character, int index) {
		super(printScheme, character);
		this.index = index;
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		// The bounds check keeps a position past the list, such as 3 with two lifestyles, from
		// throwing; that case counts as no lifestyle.
		SR6Lifestyle lifestyle = scheme.isPrintingValues() && index>=0 && index<character.getLifestyles().size() ? character.getLifestyles().get(index) : null;
		// Without a lifestyle the title is the label followed by a single space.
		addTableHeader(table, PRINT.getString("label.lifestyle") + " " + (lifestyle==null ? "" : lifestyle.getName()), getLifestyleTable(lifestyle));
		// Keeps the rows from splitting across pages.
		table.setSplitRows(false);
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getLifestyleTable(SR6Lifestyle lifestyle) {
		PdfPTable table = new PdfPTable(3);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[]{60,20,20});

		table.addCell(getBorderedLabelCell(PRINT.getString("label.sin")));
		table.addCell(getBCLabelCell(PRINT.getString("label.cost")));
		table.addCell(getBCLabelCell(PRINT.getString("label.months")));
		if (lifestyle==null) {
			// Three centred blank cells take the place of the SIN, cost and months values.
			for (int i = 0; i < 3; i++)
				table.addCell(getBCValueCell(" "));
		} else {
			// If the SIN reference cannot be found on the character, the SIN cell prints empty.
			SIN sin = CharacterPrintUtil.getSIN(character, lifestyle.getSIN());
			table.addCell(getBorderedValueCell(sin==null ? "" : sin.getName()));
			table.addCell(getBCValueCell(String.valueOf(lifestyle.getCost())));
			table.addCell(getBCValueCell(String.valueOf(lifestyle.getPaidMonths())));
		}

		table.addCell(getBorderedLabelCell(PRINT.getString("label.description"), 3));
		// The description spans all three columns in the small font, with HTML stripped.
		table.addCell(getBorderedValueCell(lifestyle==null ? " " : CharacterPrintUtil.stripHtml(lifestyle.getDescription()), fontSmall, 3));

		addLastRow(table);
		return table;
	}

}
