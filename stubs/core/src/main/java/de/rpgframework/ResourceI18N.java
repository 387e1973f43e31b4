package de.rpgframework;

import java.util.ResourceBundle;

/**
 * Stand-in for the host application's API: looks up a translated text.
 */
public class ResourceI18N {

	public static String get(ResourceBundle bundle, String key) {
		return bundle.getString(key);
	}

}
