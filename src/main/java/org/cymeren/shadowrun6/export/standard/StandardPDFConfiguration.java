/*
 * Declares, as shared constants, the options a user can set for the full sheet. These are boolean
 * switches for the optional pages and the licensed info, a history style chosen from three
 * strings, and a colour scheme chosen from six wrapped ColorScheme values. Every option is created
 * with its key and the one resource bundle RES.
 */
package org.cymeren.shadowrun6.export.standard;

import de.rpgframework.ConfigOption;
import de.rpgframework.MultiLanguageResourceBundle;

import java.util.Locale;

/**
 * The options of the full sheet. Every optional page is off by default.
 */
public interface StandardPDFConfiguration {

	/**
	 * German and English are the locales the bundle is created with; all options of this interface
	 * share it.
	 */
	public final static MultiLanguageResourceBundle RES = new MultiLanguageResourceBundle("org.cymeren.shadowrun6.export.standard.i18n.print",Locale.GERMAN, Locale.ENGLISH);

	public final static ConfigOption<Boolean> OPTION_COMBATPAGE = new ConfigOption<Boolean>("combat", RES, ConfigOption.Type.BOOLEAN, false);
	public final static ConfigOption<Boolean> OPTION_MATRIXPAGE = new ConfigOption<Boolean>("matrix", RES, ConfigOption.Type.BOOLEAN, false);
	public final static ConfigOption<Boolean> OPTION_MAGICPAGE = new ConfigOption<Boolean>("magic", RES, ConfigOption.Type.BOOLEAN, false);
	public final static ConfigOption<Boolean> OPTION_RIGGERPAGE = new ConfigOption<Boolean>("rigger", RES, ConfigOption.Type.BOOLEAN, false);
	public final static ConfigOption<Boolean> OPTION_EXTENDEDPAGE = new ConfigOption<Boolean>("extended", RES, ConfigOption.Type.BOOLEAN, false);
	public final static ConfigOption<Boolean> OPTION_ACTIONSPAGE = new ConfigOption<Boolean>("actions", RES, ConfigOption.Type.BOOLEAN, false);
	public final static ConfigOption<Boolean> OPTION_LICENSED_INFO = new ConfigOption<Boolean>("licensed", RES, ConfigOption.Type.BOOLEAN, false);
	/**
	 * With the licensed info, each entry starts a page of its own.
	 */
	public final static ConfigOption<Boolean> OPTION_LICENSED_INFO_SINGLE_PAGES = new ConfigOption<Boolean>("licensed_single", RES, ConfigOption.Type.BOOLEAN, false);

	/**
	 * The choices of the history style, compared by identity
	 */
	public final static String OPTION_HISTORY_NONE = "none";
	public final static String OPTION_HISTORY_NORMAL = "normal";
	public final static String OPTION_HISTORY_MISSIONS = "missions";
	/**
	 * The default is the very constant OPTION_HISTORY_NONE, also the first choice. setOptions
	 * returns the option, which lets the chain initialize the constant.
	 */
	public final static ConfigOption<String> OPTION_HISTORY_STYLE = new ConfigOption<String>("history", RES, ConfigOption.Type.CHOICE, OPTION_HISTORY_NONE)
			.setOptions(OPTION_HISTORY_NONE, OPTION_HISTORY_NORMAL, OPTION_HISTORY_MISSIONS);

	/**
	 * Kept as a constant so one instance serves both as the default and as an entry of the choice
	 * list; its scheme is DARK_PINK.
	 */
	public final static ColorSchemeOption COLOR_SCHEME_DEFAULT = new ColorSchemeOption(Shadowrun6CharacterPrintSheet.ColorScheme.DARK_PINK);
	/**
	 * Pink is listed first, so the default DARK_PINK entry is the second of the six choices.
	 */
	public final static ConfigOption<ColorSchemeOption> OPTION_COLOR_SCHEME = new ConfigOption<ColorSchemeOption>("colorscheme", RES, ConfigOption.Type.CHOICE, COLOR_SCHEME_DEFAULT)
			.setOptions(
					new ColorSchemeOption(Shadowrun6CharacterPrintSheet.ColorScheme.PINK),
					COLOR_SCHEME_DEFAULT,
					new ColorSchemeOption(Shadowrun6CharacterPrintSheet.ColorScheme.BLUE),
					new ColorSchemeOption(Shadowrun6CharacterPrintSheet.ColorScheme.GREEN),
					new ColorSchemeOption(Shadowrun6CharacterPrintSheet.ColorScheme.GREY),
					new ColorSchemeOption(Shadowrun6CharacterPrintSheet.ColorScheme.CUSTOM));
}
