package de.rpgframework.shadowrun;

import de.rpgframework.genericrpg.data.DataItemValue;

/**
 * Stand-in for the host application's API: a spell the character knows.
 */
public class SpellValue<S extends ASpell> extends DataItemValue<S> {
}
