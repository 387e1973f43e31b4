package de.rpgframework.genericrpg.items;

/**
 * Stand-in for the host application's API: an item attribute whose value is no number.
 */
public class ItemAttributeObjectValue<A extends IItemAttribute> {

	private Object value;

	public ItemAttributeObjectValue(Object value) {
		this.value = value;
	}

	public Object getValue() { return value; }

}
