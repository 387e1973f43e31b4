package de.rpgframework.shadowrun;

import de.rpgframework.genericrpg.data.DataItem;

/**
 * Stand-in for the host application's API: a magic tradition.
 */
public class Tradition extends DataItem {

	/** The attribute that resists drain beside Willpower */
	private ShadowrunAttribute attribute;

	public ShadowrunAttribute getTraditionAttribute() { return attribute; }

}
