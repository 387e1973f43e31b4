/*
 * Prints the living persona through the commlink element layout. It overrides the title and the
 * list of attributes, and it adds no details. The matrixItem the caller passes is the item whose
 * values are shown.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.items.ItemSubType;
import de.rpgframework.shadowrun6.items.ItemTemplate;
import de.rpgframework.shadowrun6.items.SR6ItemAttribute;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/**
 * The living persona: rating, attack, sleaze, data processing, firewall and the matrix condition
 * monitor.
 */
public class SmallPersonaElement extends CommlinkElement {

	//-------------------------------------------------------------------
	public SmallPersonaElement(PrintScheme printScheme, Shadowrun6Character character, CarriedItem<ItemTemplate> matrixItem) {
		super(printScheme, character, matrixItem);
	}

	//-------------------------------------------------------------------
	@Override
	protected String getTitle() {
		// The title is the subtype name, not the item name.
		return ItemSubType.LIVING_PERSONA.getName();
	}

	//-------------------------------------------------------------------
	@Override
	protected SR6ItemAttribute[] getAttributes() {
		// Four matrix attributes in this order; a new array is built on each call.
		return new SR6ItemAttribute[] {SR6ItemAttribute.ATTACK, SR6ItemAttribute.SLEAZE, SR6ItemAttribute.DATA_PROCESSING, SR6ItemAttribute.FIREWALL};
	}

	//-------------------------------------------------------------------
	/**
	 * A persona runs no programs
	 */
	@Override
	protected void addDetails(PdfPTable table) {
	}

}
