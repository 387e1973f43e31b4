package de.rpgframework.shadowrun;

import de.rpgframework.genericrpg.data.DataItem;

/**
 * Stand-in for the host application's API: an action a character can take, from the rule data.
 */
public class ShadowrunAction extends DataItem {

	public enum Category {
		COMBAT,
		MATRIX,
		DRIVING,
		MAGIC,
		SOCIAL
	}

	public enum Type {
		MAJOR,
		MINOR
	}

	protected Category category;
	protected Type type;
	/** The test, such as "Close Combat + Agility" */
	protected String test;

	public Category getCategory() { return category; }

	public Type getType() { return type; }

	public String getTest() { return test; }

}
