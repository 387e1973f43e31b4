package de.rpgframework.shadowrun;

import java.util.UUID;

/**
 * Stand-in for the host application's API: a lifestyle, paid under one SIN.
 */
public class Lifestyle {

	protected String name;
	protected UUID sin;
	protected int cost;
	protected int paidMonths;
	protected String description;

	public String getName() { return name; }

	public String getNameWithoutRating() { return name; }

	/** The id of the SIN it is paid under, or null */
	public UUID getSIN() { return sin; }

	/** Nuyen a month */
	public int getCost() { return cost; }

	public int getPaidMonths() { return paidMonths; }

	public String getDescription() { return description; }

}
