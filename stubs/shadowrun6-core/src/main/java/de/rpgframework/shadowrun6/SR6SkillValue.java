package de.rpgframework.shadowrun6;

import de.rpgframework.genericrpg.data.DataItemValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host application's API: a skill the character has, with its specialisations
 * (+2 dice) and expertise (+3 dice).
 */
public class SR6SkillValue extends DataItemValue<SR6Skill> {

	private List<String> specializations = new ArrayList<>();
	private List<String> expertise = new ArrayList<>();

	public List<String> getSpecializations() { return new ArrayList<>(specializations); }

	public List<String> getExpertise() { return new ArrayList<>(expertise); }

}
