package de.rpgframework.shadowrun6;

import de.rpgframework.genericrpg.data.AttributeValue;
import de.rpgframework.shadowrun.ShadowrunAttribute;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host application's API: another body of the character, such as a drake's.
 */
public class BodyForm {

	private String name;
	private List<AttributeValue<ShadowrunAttribute>> attributes = new ArrayList<>();
	private String description;

	public String getName() { return name; }

	public List<AttributeValue<ShadowrunAttribute>> getAttributes() { return new ArrayList<>(attributes); }

	public String getDescription() { return description; }

}
