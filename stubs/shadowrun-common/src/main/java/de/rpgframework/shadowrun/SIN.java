package de.rpgframework.shadowrun;

import java.util.UUID;

/**
 * Stand-in for the host application's API: a System Identification Number, real or fake.
 */
public class SIN {

	private UUID uniqueId;
	private String name;
	/** The rating of a fake SIN, 0 for a real one */
	private int quality;
	private String description;

	public UUID getUniqueId() { return uniqueId; }

	public String getName() { return name; }

	public int getQuality() { return quality; }

	public String getDescription() { return description; }

}
