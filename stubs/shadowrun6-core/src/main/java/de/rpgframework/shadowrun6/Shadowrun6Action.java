package de.rpgframework.shadowrun6;

import de.rpgframework.shadowrun.ShadowrunAction;

/**
 * Stand-in for the host application's API: an action of Shadowrun 6.
 */
public class Shadowrun6Action extends ShadowrunAction {
}
