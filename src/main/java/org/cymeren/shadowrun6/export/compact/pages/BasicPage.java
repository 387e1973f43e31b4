/*
 * Base for printable pages: the constructor stores the character for subclasses, and each subclass
 * builds its content in getPage().
 */
package org.cymeren.shadowrun6.export.compact.pages;

import com.itextpdf.text.Element;

import de.rpgframework.shadowrun6.Shadowrun6Character;

public abstract class BasicPage {

	protected static Shadowrun6Character character;
	
	//--------------------------------------------------------------------
	public BasicPage(Shadowrun6Character character) {
		this.character = character;
	}

	public abstract Element getPage();

}
