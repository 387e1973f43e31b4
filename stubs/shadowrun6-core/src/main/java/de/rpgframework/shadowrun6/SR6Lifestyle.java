package de.rpgframework.shadowrun6;

import de.rpgframework.shadowrun.Lifestyle;

/**
 * Stand-in for the host application's API: a lifestyle of Shadowrun 6.
 */
public class SR6Lifestyle extends Lifestyle {
}
