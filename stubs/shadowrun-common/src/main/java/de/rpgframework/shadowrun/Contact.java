package de.rpgframework.shadowrun;

/**
 * Stand-in for the host application's API: a contact of the character.
 */
public class Contact {

	private String name;
	private String type;
	private int rating;
	private int loyalty;
	private int favors;
	private String description;

	public String getName() { return name; }

	public String getType() { return type; }

	public String getTypeName() { return type; }

	/** The influence of the contact */
	public int getRating() { return rating; }

	public int getLoyalty() { return loyalty; }

	public int getFavors() { return favors; }

	public String getDescription() { return description; }

}
