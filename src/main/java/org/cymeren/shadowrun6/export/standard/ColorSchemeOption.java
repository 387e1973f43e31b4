/*
 * Wraps a ColorScheme so that toString yields the bare constant name, such as BLUE or CUSTOM,
 * while getColor returns the wrapped enum constant itself.
 */
package org.cymeren.shadowrun6.export.standard;

public class ColorSchemeOption {

	Shadowrun6CharacterPrintSheet.ColorScheme color;

	public ColorSchemeOption(Shadowrun6CharacterPrintSheet.ColorScheme color) {
		this.color = color;
	}

	//-------------------------------------------------------------------
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return color.name();
	}

	//-------------------------------------------------------------------
	public Shadowrun6CharacterPrintSheet.ColorScheme getColor() {
		return color;
	}
	
}
