/*
 * Kinds of rows a RowElement can be; VALUE is the default.
 */
package org.cymeren.shadowrun6.export.standard;

public enum RowType {
	VALUE,
	EMPTY,
	HEADER,
	SPECIALISATION,
	EXPERTISE;
}
