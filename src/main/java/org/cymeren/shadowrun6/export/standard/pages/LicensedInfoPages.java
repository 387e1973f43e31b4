/*
 * Writes the rule-text pages. Spells, qualities, adept powers and complex forms are handled in
 * that fixed order, and each non-empty list becomes a titled table. Each entry gets its name, an
 * optional page reference and its description with HTML stripped, and the table goes straight into
 * the iText document. A "first" flag is passed through the calls and returned from each one, so in
 * single-page mode a page break comes before every entry except the very first across all lists.
 * The constructor keeps only the character, the document and the single-page flag.
 */
package org.cymeren.shadowrun6.export.standard.pages;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import de.rpgframework.genericrpg.data.DataItem;
import de.rpgframework.genericrpg.data.DataItemValue;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.util.List;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.standard.PrintScheme;
import org.cymeren.shadowrun6.export.standard.Shadowrun6CharacterPrintSheet;
import org.cymeren.shadowrun6.export.standard.elements.BasicElement;

/**
 * The rule texts of the character's spells, qualities, adept powers and complex forms, each
 * with its page reference; with singlePages every entry starts a page of its own.
 */
public class LicensedInfoPages {

	private Shadowrun6Character character;
	private Document document;
	private boolean singlePages;

	//-------------------------------------------------------------------
	public LicensedInfoPages(PrintScheme printScheme, Shadowrun6CharacterPrintSheet.ColorScheme colorScheme, Shadowrun6Character character,
			PdfWriter writer, Document document, boolean singlePages) {
		this.character = character;
		this.document = document;
		this.singlePages = singlePages;
	}

	//-------------------------------------------------------------------
	public void createLicensedInfoPages() throws DocumentException {
		// Starts true and stays true until some list adds an entry. Each call passes its result on
		// to the next call.
		boolean first = true;
		first = addEntries("label.spells", character.getSpells(), first);
		first = addEntries("label.qualities", character.getQualities(), first);
		first = addEntries("label.adeptpowers", character.getAdeptPowers(), first);
		// Nothing follows the complex forms, so the returned flag is not needed.
		addEntries("label.complexforms", character.getComplexForms(), first);
	}

	//-------------------------------------------------------------------
	/**
	 * Adds one titled section; returns whether nothing has been added yet.
	 */
	private boolean addEntries(String titleKey, List<? extends DataItemValue<? extends DataItem>> values, boolean first) throws DocumentException {
		// An empty list adds nothing, not even its title, and hands the flag back unchanged.
		if (values.isEmpty())
			return first;
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);
		table.addCell(BasicElement.getDummyCell(1));
		table.addCell(BasicElement.getWhiteOnRedCell(BasicElement.getLabel(titleKey).toUpperCase(), 1));
		for (DataItemValue<? extends DataItem> value : values) {
			// In single-page mode, every entry after the first overall flushes the table built so
			// far, breaks the page and starts a new table. Example: with spells A and B, A goes
			// under the title; before B, the title and A are written, the page breaks, and B opens
			// a fresh table that has no title.
			if (singlePages && !first) {
				document.add(table);
				document.newPage();
				table = new PdfPTable(1);
				table.setWidthPercentage(100);
				table.addCell(BasicElement.getDummyCell(1));
			}
			first = false;
			DataItem item = value.getModifyable();
			table.addCell(BasicElement.getLabelCell(item.getName(), BasicElement.labelFontLarge));
			String reference = CharacterPrintUtil.getPageReference(item.getPageReferences());
			// With no page reference, this row is skipped and the description follows the name
			// directly.
			if (reference!=null)
				table.addCell(BasicElement.getLabelCell(reference, BasicElement.greyFontSmall));
			PdfPCell description = BasicElement.getValueCell(CharacterPrintUtil.stripHtml(item.getDescription()));
			// Adds 6 points below each description to separate it from the next entry's name.
			description.setPaddingBottom(6);
			table.addCell(description);
		}
		// Writes the table that is still open. Without this line, the last entry, or the whole
		// list in normal mode, would never reach the document.
		document.add(table);
		return first;
	}

}
