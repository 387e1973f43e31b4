package org.cymeren.shadowrun6.export.standard.elements;

import de.rpgframework.shadowrun6.Shadowrun6Character;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/**
 * The actions of one category (matrix, driving) with their kind and test; rule data, so they
 * are printed in the blank form too.
 */
public class MatrixActionsElement extends CombatActionsElement {

	//-------------------------------------------------------------------
	public MatrixActionsElement(PrintScheme printScheme, Shadowrun6Character character) {
		// All content is built by CombatActionsElement; this class only gives the element its own
		// type.
		super(printScheme, character);
	}

}
