package de.rpgframework.genericrpg.modification;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host application's API: a value that modifications change.
 */
public class ModifyableImpl {

	protected List<ValueModification> modifications = new ArrayList<>();

	public List<ValueModification> getModifications() { return modifications; }

	/** The sum of all modifications */
	public int getModifier() {
		return modifications==null ? 0 : modifications.stream().mapToInt(ValueModification::getValue).sum();
	}

}
