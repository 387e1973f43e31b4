package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.data.DataItemValue;
import de.rpgframework.shadowrun6.MagicData;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.util.List;

import org.cymeren.shadowrun6.export.standard.PrintScheme;

/**
 * Submersion grade in the header and the echoes below, for characters using resonance
 */
public class SubmersionElement extends BasicElement implements TableWithValue {

	private static final int ROWS = 4;

	//-------------------------------------------------------------------
	public SubmersionElement(PrintScheme printScheme, Shadowrun6Character character) {
		super(printScheme, character);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		ElementUtil.createTableWithHeader(table, getEchoesTable(), this);
		return table;
	}

	//-------------------------------------------------------------------
	private boolean isSubmerging() {
		return scheme.isPrintingValues() && character.getMagicOrResonanceType()!=null && character.getMagicOrResonanceType().usesResonance();
	}

	//-------------------------------------------------------------------
	private PdfPTable getEchoesTable() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

		table.addCell(getBorderedLabelCell(PRINT.getString("label.echoes")));
		List<DataItemValue<MagicData>> echoes = isSubmerging() ? character.getMetamagicOrEchoes() : List.of();
		for (DataItemValue<MagicData> echo : echoes)
			table.addCell(getBorderedValueCell(echo.getNameWithRating()));
		for (int i=echoes.size(); i<ROWS; i++)
			table.addCell(getBorderedValueCell(" "));

		addLastRow(table);
		return table;
	}

	//-------------------------------------------------------------------
	@Override
	public float getOffset() {
		return 40;
	}

	//-------------------------------------------------------------------
	@Override
	public int[] getColumnWidths() {
		return new int[] {55,30,15};
	}

	//-------------------------------------------------------------------
	@Override
	public String getTitle() {
		return PRINT.getString("label.submersion");
	}

	//-------------------------------------------------------------------
	@Override
	public String getValueLabel() {
		return PRINT.getString("label.grade");
	}

	//-------------------------------------------------------------------
	@Override
	public String getValue() {
		return isSubmerging() ? String.valueOf(character.getInitiateSubmersionLevel()) : " ";
	}

}
