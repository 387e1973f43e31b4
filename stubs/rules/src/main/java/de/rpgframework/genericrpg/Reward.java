package de.rpgframework.genericrpg;

/**
 * Stand-in for the host application's API: what a character got for one adventure.
 */
public class Reward {

	private String title;
	private String date;
	private int karma;
	private int nuyen;
	private String description;

	public String getTitle() { return title; }

	/** ISO date, such as 2080-04-30 */
	public String getDate() { return date; }

	public int getKarma() { return karma; }

	public int getNuyen() { return nuyen; }

	public String getDescription() { return description; }

}
