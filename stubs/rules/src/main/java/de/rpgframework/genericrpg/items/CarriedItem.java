package de.rpgframework.genericrpg.items;

import de.rpgframework.genericrpg.data.DataItem;
import de.rpgframework.genericrpg.data.DataItemValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host application's API: an item a character carries, with its attributes
 * (by attribute name, as text) and the accessories built into it.
 */
public class CarriedItem<T extends DataItem> extends DataItemValue<T> {

	private boolean primary;
	private int count = 1;
	private Map<String,String> attributes = new LinkedHashMap<>();
	private List<CarriedItem<T>> accessories = new ArrayList<>();

	/** Whether the user marked it as the one in use, such as the primary weapon */
	public boolean isPrimary() { return primary; }

	public int getCount() { return count; }

	public boolean hasAttribute(IItemAttribute attr) {
		return attributes.containsKey(attr.name());
	}

	/** null when the item lacks the attribute */
	public <A extends IItemAttribute> ItemAttributeObjectValue<A> getAsObject(A attr) {
		String text = attributes.get(attr.name());
		return text==null ? null : new ItemAttributeObjectValue<A>(attr.toValue(text));
	}

	/** null when the item lacks the attribute */
	public <A extends IItemAttribute> ItemAttributeNumericalValue<A> getAsValue(A attr) {
		String text = attributes.get(attr.name());
		return text==null ? null : new ItemAttributeNumericalValue<A>(Integer.parseInt(text.trim()));
	}

	public List<CarriedItem<T>> getAccessories() { return new ArrayList<>(accessories); }

}
