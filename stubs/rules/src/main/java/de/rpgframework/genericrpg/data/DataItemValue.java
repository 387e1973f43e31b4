package de.rpgframework.genericrpg.data;

import de.rpgframework.genericrpg.modification.ModifyableImpl;

/**
 * Stand-in for the host application's API: a data item that a character has, with its rating.
 */
public class DataItemValue<T extends DataItem> extends ModifyableImpl {

	protected T modifyable;
	protected int distributed;
	protected String decision;

	public T getModifyable() { return modifyable; }

	/** The rating bought with karma or points */
	public int getDistributed() { return distributed; }

	public int getModifiedValue() { return distributed+getModifier(); }

	/** A choice made when the item was taken, such as the allergen of an allergy */
	public String getDecisionString() { return decision==null ? "" : decision; }

	public String getName() { return modifyable.getName(); }

	public String getNameWithoutRating() { return getName(); }

	public String getNameWithRating() {
		return getModifiedValue()>0 ? getName()+" "+getModifiedValue() : getName();
	}

}
