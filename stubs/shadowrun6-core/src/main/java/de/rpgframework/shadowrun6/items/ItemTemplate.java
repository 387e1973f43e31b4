package de.rpgframework.shadowrun6.items;

import de.rpgframework.genericrpg.data.DataItem;

/**
 * Stand-in for the host application's API: an item from the rule data.
 */
public class ItemTemplate extends DataItem {
}
