package de.rpgframework.shadowrun;

import de.rpgframework.genericrpg.data.DataItem;

/**
 * Stand-in for the host application's API: a quality from the rule data.
 */
public class Quality extends DataItem {

	private boolean positive;

	public boolean isPositive() { return positive; }

}
