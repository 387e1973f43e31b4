package de.rpgframework.shadowrun6.items;

import de.rpgframework.genericrpg.items.IItemAttribute;
import de.rpgframework.shadowrun.items.FireMode;

import java.util.Arrays;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Stand-in for the host application's API: the attributes of a Shadowrun 6 item. Numbers are
 * read with getAsValue, everything else with getAsObject.
 */
public enum SR6ItemAttribute implements IItemAttribute {
	ITEMTYPE(ItemType::valueOf),
	ITEMSUBTYPE(ItemSubType::valueOf),
	/** Comma separated fire modes, such as SEMI_AUTOMATIC,BURST_FIRE; a list of FireMode */
	FIREMODES(text -> Arrays.stream(text.split(",")).map(String::trim).map(FireMode::valueOf).collect(Collectors.toList())),
	ESSENCECOST,
	/** Damage, such as 3P */
	DAMAGE,
	/** Attack ratings at the five ranges, such as 8/10/6/-/- */
	ATTACK_RATING,
	AMMUNITION,
	/** Defense rating of armor */
	DEFENSE,
	DEVICE_RATING,
	ATTACK,
	SLEAZE,
	DATA_PROCESSING,
	FIREWALL,
	CONCURRENT_PROGRAMS,
	HANDLING,
	ACCELERATION,
	SPEED_INTERVAL,
	SPEED,
	BODY,
	ARMOR,
	PILOT,
	SENSORS,
	SEATS,
	;

	private Function<String,Object> parser;

	private SR6ItemAttribute() {
		this(text -> text);
	}

	private SR6ItemAttribute(Function<String,Object> parser) {
		this.parser = parser;
	}

	@Override
	public Object toValue(String text) {
		return parser.apply(text);
	}

}
