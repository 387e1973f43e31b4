package de.rpgframework.shadowrun6;

import de.rpgframework.genericrpg.data.DataItem;

/**
 * Stand-in for the host application's API: an adept power, complex form, metamagic, echo or
 * ritual from the rule data, with what it costs.
 */
public class MagicData extends DataItem {

	/** Power points of an adept power, fading of a complex form, threshold of a ritual */
	private String cost;
	private String duration;

	public String getCost() { return cost; }

	public String getDuration() { return duration; }

}
