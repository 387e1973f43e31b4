package de.rpgframework.genericrpg.items;

/**
 * Stand-in for the host application's API: an item attribute whose value is a number.
 */
public class ItemAttributeNumericalValue<A extends IItemAttribute> {

	private int value;

	public ItemAttributeNumericalValue(int value) {
		this.value = value;
	}

	public int getModifiedValue() { return value; }

}
