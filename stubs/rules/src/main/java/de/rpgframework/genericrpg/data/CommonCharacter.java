package de.rpgframework.genericrpg.data;

import de.rpgframework.genericrpg.Reward;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host application's API: what every character has, whatever its rules.
 */
public abstract class CommonCharacter {

	protected String name;
	protected byte[] image;
	protected List<Reward> rewards = new ArrayList<>();

	public String getName() { return name; }

	public byte[] getImage() { return image; }

	public void setImage(byte[] image) { this.image = image; }

	public List<Reward> getRewards() { return new ArrayList<>(rewards); }

}
