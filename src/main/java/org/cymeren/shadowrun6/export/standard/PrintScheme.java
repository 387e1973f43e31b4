/*
 * Holds one mutable flag. When it is false, the print sheet skips the licensed, history and
 * missions pages and titles the document without the character's name.
 */
package org.cymeren.shadowrun6.export.standard;

public class PrintScheme {

	private boolean printingValues;
	
	//-------------------------------------------------------------------
	public PrintScheme(boolean printingValues) {
		this.printingValues = printingValues;
	}
	
	//-------------------------------------------------------------------
	public boolean isPrintingValues() {
		return printingValues;
	}
	
	//-------------------------------------------------------------------
	public void setPrintingValues(boolean printingValues) {
		this.printingValues = printingValues;
	}

}
