package de.rpgframework.genericrpg.modification;

/**
 * Stand-in for the host application's API: a modification that adds to a value.
 */
public class ValueModification extends Modification {

	private int value;

	public int getValue() { return value; }

	@Override
	public String toString() { return source+" "+(value<0 ? "" : "+")+value; }

}
