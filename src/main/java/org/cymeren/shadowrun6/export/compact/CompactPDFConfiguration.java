/*
 * Holds the compact print's localized resource bundle, in German and English, and the boolean "a4"
 * option, which defaults to true and selects the page format.
 */
package org.cymeren.shadowrun6.export.compact;

import de.rpgframework.ConfigOption;
import de.rpgframework.MultiLanguageResourceBundle;

import java.util.Locale;

public interface CompactPDFConfiguration {

	public final static MultiLanguageResourceBundle RES = new MultiLanguageResourceBundle("org.cymeren.shadowrun6.export.compact.i18n.print",Locale.GERMAN, Locale.ENGLISH);

	public final static ConfigOption<Boolean> OPTION_A4 = new ConfigOption<Boolean>("a4",
			RES, ConfigOption.Type.BOOLEAN, true);
}
