package de.rpgframework.genericrpg;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host application's API: one entry of a character's history, made of one or
 * more rewards.
 */
public class HistoryElement {

	private String name;
	private List<Reward> gained = new ArrayList<>();

	public HistoryElement(String name) {
		this.name = name;
	}

	public String getName() { return name; }

	public List<Reward> getGained() { return gained; }

	public String getStart() { return gained.isEmpty() ? null : gained.get(0).getDate(); }

	public String getEnd() { return gained.isEmpty() ? null : gained.get(gained.size()-1).getDate(); }

	public int getTotalKarma() { return gained.stream().mapToInt(Reward::getKarma).sum(); }

	public int getTotalNuyen() { return gained.stream().mapToInt(Reward::getNuyen).sum(); }

}
