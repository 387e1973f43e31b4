package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.shadowrun.ShadowrunAttribute;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Tools;
import de.rpgframework.shadowrun6.items.ItemSubType;
import de.rpgframework.shadowrun6.items.ItemTemplate;
import de.rpgframework.shadowrun6.items.SR6ItemAttribute;

import java.util.List;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/**
 * The matrix persona: the best device (cyberdeck, else commlink, else living persona) with its
 * values, the matrix initiative and the matrix condition monitor.
 */
public class PersonaElement extends SmallPersonaElement {

	private CarriedItem<ItemTemplate> commlink;

	//-------------------------------------------------------------------
	public PersonaElement(PrintScheme printScheme, Shadowrun6Character character) {
		// The best device goes by type order: a cyberdeck before a commlink, a commlink before a
		// living persona.
		super(printScheme, character, getDevice(character, ItemSubType.CYBERDECK, ItemSubType.COMMLINK, ItemSubType.LIVING_PERSONA));
		// The commlink is kept apart to fill in values the best device lacks.
		commlink = getDevice(character, ItemSubType.COMMLINK);
	}

	//-------------------------------------------------------------------
	/**
	 * The first device of the first of the types the character has
	 */
	private static CarriedItem<ItemTemplate> getDevice(Shadowrun6Character character, ItemSubType... types) {
		List<CarriedItem<ItemTemplate>> items = Shadowrun6Tools.getMatrixItems(character);
		// Type order outranks list order, so a cyberdeck late in the list is still taken before an
		// earlier commlink. Returns null when no type matches.
		for (ItemSubType type : types) {
			for (CarriedItem<ItemTemplate> item : items) {
				if (Shadowrun6Tools.isSubtype(item, type))
					return item;
			}
		}
		return null;
	}

	//-------------------------------------------------------------------
	/**
	 * A cyberdeck brings attack and sleaze, the commlink data processing and firewall
	 */
	@Override
	protected String getValue(SR6ItemAttribute attribute) {
		String value = super.getValue(attribute);
		// A deck giving "-" for data processing, next to a commlink with 4, prints 4.
		if (value.equals("-") && commlink!=null && commlink.hasAttribute(attribute))
			return String.valueOf(commlink.getAsValue(attribute).getModifiedValue());
		return value;
	}

	//-------------------------------------------------------------------
	@Override
	protected String getTitle() {
		return PRINT.getString("label.persona");
	}

	//-------------------------------------------------------------------
	/**
	 * The persona's values stay in the blank form, to be filled in
	 */
	@Override
	protected void addCellsForEmptyMatrixItem(PdfPTable table) {
		// Device cells replace the model and programs rows of the base class.
		addDeviceCells(table);
	}

	//-------------------------------------------------------------------
	@Override
	protected void addDetails(PdfPTable table) {
		// The label spans two columns and the initiative four.
		table.addCell(getBorderedLabelCell(PRINT.getString("label.matrixinitiative"), 2));
		table.addCell(getBorderedValueCell(scheme.isPrintingValues() ? Shadowrun6Tools.getInitiativeString(character, ShadowrunAttribute.INITIATIVE_MATRIX) : " ", 4));
	}

}
