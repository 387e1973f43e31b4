package de.rpgframework.genericrpg.items;

/**
 * Stand-in for the host application's API: an item attribute whose value is no number.
 */
public class ItemAttributeObjectValue<A extends IItemAttribute> {

	private A attribute;
	private Object value;

	public ItemAttributeObjectValue(A attribute, Object value) {
		this.attribute = attribute;
		this.value = value;
	}

	public A getModifyable() { return attribute; }

	public Object getValue() { return value; }

	@Override
	public String toString() { return String.valueOf(value); }

}
