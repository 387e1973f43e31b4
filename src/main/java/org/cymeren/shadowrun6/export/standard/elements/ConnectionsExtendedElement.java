/*
 * Renders one contact as its own block: the header shows the contact's name, and the table gives
 * that contact's numbers plus a full-width, HTML-stripped description. When the character has no
 * contacts, or the index is out of range, the same layout is printed with blank cells.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun.Contact;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Contacts
 *******************************************************************/
public class ConnectionsExtendedElement extends BasicElement {

	/**
	 * This is the position in the character's contact list; it stays 0 when the two-argument
	 * constructor is used.
	 */
	private int index = 0;

	//-------------------------------------------------------------------
	public ConnectionsExtendedElement(PrintScheme printScheme, Shadowrun6Character character, int index) {
		super(printScheme, character);
		this.index = index;
	}

	// -------------------------------------------------------------------
	public ConnectionsExtendedElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		// With contacts present, the header reads the contact at index directly, so index must be
		// within the list here.
		if (!character.getContacts().isEmpty()){
			Contact contact = character.getContacts().get(index);
			addTableHeader(table, PRINT.getString("label.connection.short") +" " +contact.getName(), getContactsTable(index));
		} else {
			// Passing -1 makes the inner table take its blank branch.
			addTableHeader(table, PRINT.getString("label.connection.short") +" ", getContactsTable(-1));
		}

		// This keeps the block's rows from being split across a page break.
		table.setSplitRows(false);
		return table;
	}

	//-------------------------------------------------------------------
	public PdfPTable getContactsTable(int index){
		PdfPTable table = new PdfPTable(5);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[]{35,40,8,9,8});

		table.addCell(getBorderedLabelCell(PRINT.getString("label.name")));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.connectiontype")));
		table.addCell(getBCLabelCell(PRINT.getString("label.loyalty")));
		table.addCell(getBCLabelCell(PRINT.getString("label.influence")));
		table.addCell(getBCLabelCell(PRINT.getString("label.favor")));

		// An index below 0 or past the last contact falls through to the blank layout instead of
		// failing.
		if (index >=0 && (character.getContacts().size() -1) >= index) {
			Contact contact = character.getContacts().get(index);
			table.addCell(getBorderedValueCell(contact.getName()));
			table.addCell(getBorderedValueCell(contact.getTypeName()));
			table.addCell(getBCValueCell(String.valueOf(contact.getLoyalty())));
			table.addCell(getBCValueCell(String.valueOf(contact.getRating())));
			table.addCell(getBCValueCell(String.valueOf(contact.getFavors())));
			table.addCell(getBorderedLabelCell(PRINT.getString("label.description"), 5));
			// The description is stripped of HTML and spans all 5 columns in the small font.
			table.addCell(getBorderedValueCell(CharacterPrintUtil.stripHtml(contact.getDescription()), fontSmall, 5));
		} else {
			table.addCell(getBorderedValueCell(" "));
			table.addCell(getBorderedValueCell(" "));
			table.addCell(getBCValueCell(" "));
			table.addCell(getBCValueCell(" "));
			table.addCell(getBCValueCell(" "));
			table.addCell(getBorderedLabelCell(PRINT.getString("label.description"), 5));

			// The loop runs exactly once, adding one blank full-width description row.
			for (int i=0;i<1;i++){
				table.addCell(getBorderedValueCell(" ", fontSmallBold, 5));
			}
		}

		addLastRow(table);
		return table;
	}

	private int getRequiredColumns() {
		return 3;
	}
}
