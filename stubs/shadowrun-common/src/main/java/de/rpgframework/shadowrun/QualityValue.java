package de.rpgframework.shadowrun;

import de.rpgframework.genericrpg.data.DataItemValue;

import java.util.Locale;

/**
 * Stand-in for the host application's API: a quality the character has.
 */
public class QualityValue extends DataItemValue<Quality> {

	public String getDecisionString(Locale loc) {
		return getDecisionString();
	}

}
