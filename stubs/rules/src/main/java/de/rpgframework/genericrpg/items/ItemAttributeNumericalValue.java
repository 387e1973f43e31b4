package de.rpgframework.genericrpg.items;

/**
 * Stand-in for the host application's API: an item attribute whose value is a number.
 */
public class ItemAttributeNumericalValue<A extends IItemAttribute> {

	private A attribute;
	private int value;

	public ItemAttributeNumericalValue(A attribute, int value) {
		this.attribute = attribute;
		this.value = value;
	}

	public A getModifyable() { return attribute; }

	public int getModifiedValue() { return value; }

	@Override
	public String toString() { return String.valueOf(value); }

}
