package de.rpgframework.shadowrun;

import de.rpgframework.genericrpg.data.DataItem;

/**
 * Stand-in for the host application's API: a spell from the rule data.
 */
public class ASpell extends DataItem {

	public enum Category {
		COMBAT,
		DETECTION,
		HEALTH,
		ILLUSION,
		MANIPULATION
	}

	protected Category category;
	/** PHYSICAL or MANA */
	protected String type;
	protected String range;
	protected String duration;
	protected int drain;
	protected String damage;

	public Category getCategory() { return category; }

	public String getType() { return type; }

	public String getRange() { return range; }

	public String getDuration() { return duration; }

	public int getDrain() { return drain; }

	public String getDamage() { return damage; }

}
