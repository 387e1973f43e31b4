package de.rpgframework.shadowrun6;

import de.rpgframework.shadowrun.ASpell;

/**
 * Stand-in for the host application's API: a spell of Shadowrun 6.
 */
public class SR6Spell extends ASpell {
}
