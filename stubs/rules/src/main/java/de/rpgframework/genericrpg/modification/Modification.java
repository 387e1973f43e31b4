package de.rpgframework.genericrpg.modification;

/**
 * Stand-in for the host application's API: a change to a character, with what caused it.
 */
public class Modification {

	protected String source;

	public Object getSource() { return source; }

}
