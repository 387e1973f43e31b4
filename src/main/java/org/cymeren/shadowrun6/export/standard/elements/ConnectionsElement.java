/*
 * Renders the contacts section: a header wraps a five-column table with name, type, loyalty,
 * influence and favor. With values, it writes one row per contact of the character; a blank form
 * has no contact rows. Blank rows then pad the table so it keeps the same height.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.shadowrun.Contact;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.util.List;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Contacts
 *******************************************************************/
public class ConnectionsElement extends BasicElement {

	//-------------------------------------------------------------------
	public ConnectionsElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		addTableHeader(table, PRINT.getString("label.connections"), getConnectionsTable());
		return table;
	}

	//-------------------------------------------------------------------
	public PdfPTable getConnectionsTable(){
		PdfPTable table = new PdfPTable(5);
		table.setWidthPercentage(100);
		// The widths are relative, so name and type together take 75 parts out of 100, and the
		// three number columns share the rest.
		setRelativeTableWidths(table, new int[]{35,40,8,9,8});

		table.addCell(getBorderedLabelCell(PRINT.getString("label.name")));
		table.addCell(getBorderedLabelCell(PRINT.getString("label.connectiontype")));
		table.addCell(getBCLabelCell(PRINT.getString("label.loyalty")));
		table.addCell(getBCLabelCell(PRINT.getString("label.influence")));
		table.addCell(getBCLabelCell(PRINT.getString("label.favor")));

		// A blank form prints no contacts, so all of its rows come from the padding loop below.
		List<Contact> contacts = scheme.isPrintingValues() ? character.getContacts() : List.of();
		for (Contact contact : contacts) {
			table.addCell(getBorderedValueCell(contact.getName()));
			table.addCell(getBorderedValueCell(contact.getTypeName()));
			// The influence column is filled from the contact's rating.
			table.addCell(getBCValueCell(String.valueOf(contact.getLoyalty())));
			table.addCell(getBCValueCell(String.valueOf(contact.getRating())));
			table.addCell(getBCValueCell(String.valueOf(contact.getFavors())));

		}
		//fülle rest mit leerzeilen auf um die Höhe der Tabelle zu erhalten.
		for (int i = contacts.size(); i<13; i++){
			// One cell spanning all 5 columns makes up one whole blank row.
			table.addCell(getBorderedValueCell(" ", 5));
		}

		addLastRow(table);
		return table;
	}



}
