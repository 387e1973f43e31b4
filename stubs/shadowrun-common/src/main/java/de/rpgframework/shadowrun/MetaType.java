package de.rpgframework.shadowrun;

import de.rpgframework.genericrpg.data.DataItem;

/**
 * Stand-in for the host application's API: human, elf, dwarf, ork, troll and their variants.
 */
public class MetaType extends DataItem {
}
