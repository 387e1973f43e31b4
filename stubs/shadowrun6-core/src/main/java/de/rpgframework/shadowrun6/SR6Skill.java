package de.rpgframework.shadowrun6;

import de.rpgframework.genericrpg.data.DataItem;
import de.rpgframework.shadowrun.ShadowrunAttribute;
import de.rpgframework.shadowrun.SkillType;

/**
 * Stand-in for the host application's API: a skill from the rule data.
 */
public class SR6Skill extends DataItem {

	private SkillType type;
	private ShadowrunAttribute attribute;

	public SkillType getType() { return type; }

	/** The attribute the skill is rolled with */
	public ShadowrunAttribute getAttribute() { return attribute; }

}
