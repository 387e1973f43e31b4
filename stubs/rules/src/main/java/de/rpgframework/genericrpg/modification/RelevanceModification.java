package de.rpgframework.genericrpg.modification;

/**
 * Stand-in for the host application's API: marks something as relevant in one world (such as
 * the astral plane); the type is the name of that world's relevance.
 */
public class RelevanceModification extends Modification {

	private String type;

	public String getType() { return type; }

}
