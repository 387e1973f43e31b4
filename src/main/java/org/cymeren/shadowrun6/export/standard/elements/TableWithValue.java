package org.cymeren.shadowrun6.export.standard.elements;

/**
 * An element shown as a title with one value beside it, built by
 * ElementUtil.createTableWithHeader.
 */
public interface TableWithValue {

	/**
	 * Where the box for the value starts, measured from the right edge
	 */
	public float getOffset();

	/**
	 * Relative widths of title, value label and value
	 */
	public int[] getColumnWidths();

	/**
	 * Text printed as the title, left of the value.
	 */
	public String getTitle();

	public String getValueLabel();

	/**
	 * Shown in the value box as given.
	 */
	public String getValue();

}
