package de.rpgframework;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the host application's API: names a resource bundle and the languages it has.
 */
public class MultiLanguageResourceBundle {

	private String baseName;
	private List<Locale> locales;

	public MultiLanguageResourceBundle(String baseName, Locale... locales) {
		this.baseName = baseName;
		this.locales  = Arrays.asList(locales);
	}

	public String getBaseName() { return baseName; }

	public List<Locale> getLocales() { return locales; }

}
