package de.rpgframework.genericrpg.items;

/**
 * Stand-in for the host application's API: an attribute of an item. Items keep their attribute
 * values as text; an attribute turns such a text into its value.
 */
public interface IItemAttribute {

	public String name();

	public Object toValue(String text);

}
