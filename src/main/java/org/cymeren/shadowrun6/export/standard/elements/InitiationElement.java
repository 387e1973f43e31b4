/*
 * Prints a block with the grade in its header. ElementUtil.createTableWithHeader takes this object
 * as a TableWithValue for the title, the grade label and value, the offset and the column widths,
 * and places the metamagic list below. The public constructor sets it up for initiation with five
 * rows. The protected one lets a subclass pass other rows and keys and the resonance flag, which
 * switches isMagicUser from magic to resonance. The grade and the list both print blank unless
 * values are printed and the character has the matching kind of power.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.data.DataItemValue;
import de.rpgframework.shadowrun6.MagicData;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.util.List;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/*******************************************************************
 * Initiation grade in the header, the metamagics below; for resonance users the submersion
 * grade and the echoes
 *******************************************************************/
public class InitiationElement extends BasicElement implements TableWithValue {

	/**
	 * This is the least number of list lines: a longer list is printed in full, and only a shorter
	 * one is padded.
	 */
	private int rows;
	/** Title and list keys, such as label.initiation and label.metamagic */
	private String titleKey;
	private String listKey;
	/**
	 * Decides whether resonance use or magic use makes the values print.
	 */
	private boolean resonance;

	//-------------------------------------------------------------------
	public InitiationElement(PrintScheme printScheme, Shadowrun6Character character) {
		this(printScheme, character, 5, "label.initiation", "label.metamagic", false);
	}

	//-------------------------------------------------------------------
	protected InitiationElement(PrintScheme printScheme, Shadowrun6Character character, int rows, String titleKey, String listKey, boolean resonance) {
		super(printScheme, character);
		this.rows = rows;
		this.titleKey = titleKey;
		this.listKey = listKey;
		this.resonance = resonance;
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		ElementUtil.createTableWithHeader(table, getMetamagicTable(), this);
		return table;
	}

	//-------------------------------------------------------------------
	private PdfPTable getMetamagicTable() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		table.addCell(getBorderedLabelCell(PRINT.getString(listKey)));
		// Without the power the list is empty, so only blank rows follow.
		List<DataItemValue<MagicData>> metamagics = isMagicUser() ? character.getMetamagicOrEchoes() : List.of();
		for (DataItemValue<MagicData> metamagic : metamagics) {
			table.addCell(getBorderedValueCell(metamagic.getNameWithRating()));
		}
		// With three metamagics and five rows, two blank rows are added.
		for (int i = metamagics.size(); i < rows; i++) {
			table.addCell(getBorderedValueCell(" "));
		}

		addLastRow(table);
		// Keeps the rows off the frame, as addTableHeader does.
		PdfPTable padded = new PdfPTable(1);
		padded.setWidthPercentage(100);
		PdfPCell cell = getWrapperCell(table);
		cell.setPaddingLeft(4);
		cell.setPaddingRight(4);
		padded.addCell(cell);
		return padded;
	}

	//-------------------------------------------------------------------
	/**
	 * Whether the character uses magic, or resonance for the submersion element
	 */
	private boolean isMagicUser() {
		// A character without a magic or resonance type counts as neither, and the null check also
		// keeps the later calls from running on null.
		return scheme.isPrintingValues() && character.getMagicOrResonanceType()!=null
				&& (resonance ? character.getMagicOrResonanceType().usesResonance() : character.getMagicOrResonanceType().usesMagic());
	}

	//-------------------------------------------------------------------
	@Override
	public float getOffset() {
		// This value and the column widths below reach ElementUtil.createTableWithHeader through
		// the TableWithValue interface.
		return 40;
	}

	//-------------------------------------------------------------------
	@Override
	public int[] getColumnWidths() {
		return new int[]{55,30,15};
	}

	//-------------------------------------------------------------------
	@Override
	public String getTitle() {
		return PRINT.getString(titleKey);
	}

	//-------------------------------------------------------------------
	@Override
	public String getValueLabel() {
		return PRINT.getString("label.grade");
	}

	//-------------------------------------------------------------------
	@Override
	public String getValue() {
		// The same level getter serves both initiation and submersion; where isMagicUser is false
		// a single space is printed.
		return isMagicUser() ? String.valueOf(character.getInitiateSubmersionLevel()) : " ";
	}

}
