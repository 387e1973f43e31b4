package de.rpgframework.genericrpg.data;

import de.rpgframework.genericrpg.Pool;
import de.rpgframework.genericrpg.ValueType;
import de.rpgframework.genericrpg.modification.ModifyableImpl;

/**
 * Stand-in for the host application's API: a character's value of one attribute. Derived
 * attributes (monitors, initiative, defense) are stored as the host computed them.
 */
public class AttributeValue<A extends Enum<A>> extends ModifyableImpl {

	private A modifyable;
	private int distributed;
	private int natural;
	private Pool<Integer> pool;

	public A getModifyable() { return modifyable; }

	/** Points spent on the attribute */
	public int getDistributed() { return distributed; }

	public int getModifiedValue() { return natural+getModifier(); }

	public int getModifiedValue(ValueType type) {
		return type==ValueType.NATURAL ? natural : getModifier();
	}

	/** A pool where the attribute is rolled as one, else null */
	public Pool<Integer> getPool() { return pool; }

}
