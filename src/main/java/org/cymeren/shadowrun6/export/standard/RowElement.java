/*
 * Pairs a modifiable value with a row type and label; the one-argument constructor makes a VALUE
 * row with an empty label.
 */
package org.cymeren.shadowrun6.export.standard;

import de.rpgframework.genericrpg.modification.ModifyableImpl;

public class RowElement {
	private String label;
	private ModifyableImpl value;
	private RowType type;
	
	public RowElement(ModifyableImpl value) {
		this(value, RowType.VALUE, "");
	}
	public RowElement(ModifyableImpl value, RowType type, String label) {
		this.value = value;
		this.type  = type;
		this.label = label;
	}
	public ModifyableImpl getValue() {
		return value;
	}
	public RowType getType() {
		return type;
	}
	public String getLabel() {
		return label;
	}
}
