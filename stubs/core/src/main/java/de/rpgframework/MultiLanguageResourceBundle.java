package de.rpgframework;

import java.util.Locale;

/**
 * Stand-in for the host application's API: names a resource bundle and the languages it has.
 */
public class MultiLanguageResourceBundle {

	public MultiLanguageResourceBundle(String baseName, Locale... locales) {
	}

}
