package de.rpgframework.shadowrun;

/**
 * Stand-in for the host application's API: the groups of skills.
 */
public enum SkillType {
	COMBAT,
	PHYSICAL,
	SOCIAL,
	TECHNICAL,
	MAGIC,
	RESONANCE,
	VEHICLE,
	KNOWLEDGE,
	LANGUAGE
}
