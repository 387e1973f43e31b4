package de.rpgframework.genericrpg.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host application's API: an entry of the rule data, such as a skill or a spell.
 */
public class DataItem {

	protected String id;
	protected String name;
	protected String description;
	protected List<PageReference> pageReferences = new ArrayList<>();

	public String getId() { return id; }

	public String getName() { return name; }

	public String getDescription() { return description; }

	public List<PageReference> getPageReferences() { return pageReferences; }

}
