/*
 * Renders a cyberdeck block: a header with the cyberdeck subtype name wraps a six-column table.
 * The table gives model, device rating, attack and sleaze, a configuration row, the deck's
 * programs three per row, and any other accessories. It ends with a matrix status monitor whose
 * size is derived from the device rating. A null item falls back to the parent's empty layout. A
 * tiny borderless spacer row and the shared last row close the table in both cases.
 */
package org.cymeren.shadowrun6.export.standard.elements;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.data.DataItemValue;
import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.items.ItemSubType;
import de.rpgframework.shadowrun6.items.ItemTemplate;
import de.rpgframework.shadowrun6.items.SR6ItemAttribute;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.standard.PrintScheme;

public class CyberdeckElement extends MatrixElement {

	// -------------------------------------------------------------------
	public CyberdeckElement(PrintScheme printScheme, Shadowrun6Character character, CarriedItem<ItemTemplate> matrixItem) {
		super(printScheme, character, matrixItem);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);

        addTableHeader(table, getTitle(), getTable());

        return table;
    }
	
	//-------------------------------------------------------------------
	private String getTitle(){
		return ItemSubType.CYBERDECK.getName();
	}
	//-------------------------------------------------------------------
	private PdfPTable getTable(){
		PdfPTable table = new PdfPTable(6);
		table.setWidthPercentage(100);

		// These relative widths are shared by every row, so each row's colspans must add up to 6.
		setRelativeTableWidths(table, new int[]{19,28,29,6,17,6});
		if (matrixItem==null) {
			addCellsForEmptyMatrixItem(table);
		} else {
			// The device rating is read once and used both as the printed level and to size the
			// status monitor.
			int deviceRating = matrixItem.getAsValue(SR6ItemAttribute.DEVICE_RATING).getModifiedValue();
			//Model
			table.addCell(getBorderedLabelCell(PRINT.getString("label.model"),1));
			table.addCell(getBorderedValueCell(matrixItem.getNameWithoutRating(),5));
			// Level label and value take two cells; attack and sleaze label/value pairs follow to
			// fill this row of 6.
			table.addCell(getBorderedLabelCell(PRINT.getString("label.item_level"),1));
			table.addCell(getBorderedValueCell(String.valueOf(deviceRating)));
			//Row1: attack, sneak
			table.addCell(getBorderedLabelCell(PRINT.getString("label.attack")));
			table.addCell(getBorderedValueCell(String.valueOf(matrixItem.getAsValue(SR6ItemAttribute.ATTACK).getModifiedValue())));
			table.addCell(getBorderedLabelCell(PRINT.getString("label.sneaker")));
			table.addCell(getBorderedValueCell(String.valueOf(matrixItem.getAsValue(SR6ItemAttribute.SLEAZE).getModifiedValue())));
			//Row2:
			table.addCell(getBorderedValueCell(PRINT.getString("label.actualconfig"),2));
			table.addCell(getBorderedLabelCell(PRINT.getString("label.attack"),2));
			table.addCell(getBorderedLabelCell(PRINT.getString("label.sneaker"),2));
			table.addCell(getBorderedValueCell(" ",2));

			//Row3:
			table.addCell(getBorderedLabelCell(PRINT.getString("label.data_processing"),2));
			table.addCell(getBorderedLabelCell(PRINT.getString("label.firewall"),2));
			// The localized label is a format string that receives the deck's modified concurrent
			// program count.
			String anzahlProgramme = String.format(PRINT.getString("label.concurrentprograms"), matrixItem.getAsValue(SR6ItemAttribute.CONCURRENT_PROGRAMS).getModifiedValue());
			table.addCell(getBorderedLabelCell(anzahlProgramme, 6));

			List<CarriedItem<ItemTemplate>> programs = CharacterPrintUtil.getProgramsOnDevice(matrixItem);
			// Each program spans 2 columns, so three programs fill one row.
			for (CarriedItem<ItemTemplate> program : programs){
				table.addCell(getBorderedValueCell(program.getNameWithoutRating(),2));
			}
			// A partial last row is padded with blanks, so 4 programs (remainder 1) get 2 blank
			// cells.
			if (programs.size()%3 !=0){
				int blanks = 3 - programs.size()%3;
				for (int i=0;i<blanks;i++)
					table.addCell(getBorderedValueCell(" ",2));
			}

			// With no programs, three blank full-width rows are left for writing programs in.
			if (programs.isEmpty()){
				table.addCell(getBorderedLabelCell(" ", 6));
				table.addCell(getBorderedLabelCell(" ", 6));
				table.addCell(getBorderedLabelCell(" ", 6));
			}

			Collection<CarriedItem<ItemTemplate>> accessories = CharacterPrintUtil.getAccessoriesWithoutPrograms(matrixItem);
			if (!accessories.isEmpty()){
				table.addCell(getBorderedLabelCell(PRINT.getString("label.accessory"), 6));
				// Accessories other than programs are joined into one line as names with ratings,
				// separated by commas.
				table.addCell(getBorderedValueCell(accessories.stream().map(DataItemValue::getNameWithRating).collect(Collectors.joining(", ")), 6));
			}
			// The monitor size is 8 plus half the device rating rounded up, so rating 5 gives 8 +
			// 3 = 11.
			addMatrixStatus(table, 8 + (int) Math.ceil(deviceRating / 2.0));
		}

		// The spacer spans all 6 columns with zero padding and the tiniest font, so it adds only a
		// thin gap.
		PdfPCell spacerCell = getValueCell(" ", tiniestFont, false, Rectangle.NO_BORDER,6);
		spacerCell.setPadding(0);
		spacerCell.setUseAscender(true);
		spacerCell.setUseDescender(true);
		spacerCell.setLeading(1,1);
		table.addCell(spacerCell);

		addLastRow(table);

		return table;
	}

	private int getRequiredColumns() {
		return 3;
	}
	
	
	
}
