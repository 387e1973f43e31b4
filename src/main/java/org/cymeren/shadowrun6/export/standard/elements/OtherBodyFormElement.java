/*
 * Prints the character's drake form: a header carrying the form's name when values are printed,
 * then a table with one column per form attribute. The first row holds the attribute names, the
 * second their modified values, and a full-width description follows. The description has HTML
 * stripped and uses the small font.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.data.AttributeValue;
import de.rpgframework.shadowrun.BodyType;
import de.rpgframework.shadowrun.ShadowrunAttribute;
import de.rpgframework.shadowrun6.BodyForm;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.util.List;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * The drake form: its attributes and description
 *******************************************************************/
public class OtherBodyFormElement extends BasicElement {

	//-------------------------------------------------------------------
	public OtherBodyFormElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		// The form is fetched for the drake body type and used without a null check in both the
		// header and the table.
		BodyForm form = character.getBodyForm(BodyType.DRAKE);
		// A leading space separates the name from the label, and no suffix is added on the blank
		// form or when the form has no name.
		String name = scheme.isPrintingValues() && form.getName()!=null ? " " + form.getName() : "";
		addTableHeader(table, PRINT.getString("label.drakeform") + name, getBodyFormTable(form));
		// Keeps the element whole on one page
		table.setSplitRows(false);
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getBodyFormTable(BodyForm form) {
		List<AttributeValue<ShadowrunAttribute>> attributes = form.getAttributes();
		// One column for each attribute of the form, at least one for the description
		PdfPTable table = new PdfPTable(Math.max(attributes.size(), 1));
		table.setWidthPercentage(100);

		// Names and values are written in two separate passes over the same list, so each
		// attribute's value sits under its name.
		for (AttributeValue<ShadowrunAttribute> attribute : attributes)
			table.addCell(getBCLabelCell(attribute.getModifyable().getName()));
		for (AttributeValue<ShadowrunAttribute> attribute : attributes)
			table.addCell(getBCValueCell(scheme.isPrintingValues() ? String.valueOf(attribute.getModifiedValue()) : " "));

		// Both the description label and the text span every column, so they stay one row each
		// whatever the attribute count.
		table.addCell(getBorderedLabelCell(PRINT.getString("label.description"), table.getNumberOfColumns()));
		table.addCell(getBorderedValueCell(scheme.isPrintingValues() ? CharacterPrintUtil.stripHtml(form.getDescription()) : " ", fontSmall, table.getNumberOfColumns()));

		addLastRow(table);
		return table;
	}

}
