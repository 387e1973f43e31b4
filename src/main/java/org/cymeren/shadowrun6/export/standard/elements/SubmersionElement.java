package org.cymeren.shadowrun6.export.standard.elements;

import de.rpgframework.shadowrun6.Shadowrun6Character;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/**
 * Submersion grade in the header and the echoes below, for characters using resonance
 */
public class SubmersionElement extends InitiationElement {

	//-------------------------------------------------------------------
	public SubmersionElement(PrintScheme printScheme, Shadowrun6Character character) {
		// Reuses the initiation layout with the submersion and echoes labels.
		super(printScheme, character, 4, "label.submersion", "label.echoes", true);
	}

}
