/*
 * Builds the extended data page as one full-width single-column table in which each section is a
 * row followed by a thin spacer row. Gear is always printed; weapons, armor, vehicles and drones,
 * matrix devices, connections, SINs, lifestyles, knowledge and language skills and the drake body
 * form appear only when the character has them, and vehicles, matrix devices, connections, SINs
 * and lifestyles also need the print scheme to be printing values. Sections holding many items are
 * built by helper methods as grids of two items per row, padding an odd count so the last row is
 * complete.
 */
package org.cymeren.shadowrun6.export.standard.pages;

import com.itextpdf.text.Element;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.items.CarriedItem;
import de.rpgframework.shadowrun.BodyType;
import de.rpgframework.shadowrun.Contact;
import de.rpgframework.shadowrun.SIN;
import de.rpgframework.shadowrun.SkillType;
import de.rpgframework.shadowrun6.SR6Lifestyle;
import de.rpgframework.shadowrun6.SR6SkillValue;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Tools;
import de.rpgframework.shadowrun6.items.ItemSubType;
import de.rpgframework.shadowrun6.items.ItemTemplate;
import de.rpgframework.shadowrun6.items.ItemType;
import de.rpgframework.shadowrun6.items.SR6ItemAttribute;

import java.util.List;

import org.cymeren.shadowrun6.export.CharacterPrintUtil;
import org.cymeren.shadowrun6.export.standard.PrintScheme;
import org.cymeren.shadowrun6.export.standard.Shadowrun6CharacterPrintSheet;
import org.cymeren.shadowrun6.export.standard.elements.AmmunitionElement;
import org.cymeren.shadowrun6.export.standard.elements.BasicElement;
import org.cymeren.shadowrun6.export.standard.elements.CloseCombatWeaponsElement;
import org.cymeren.shadowrun6.export.standard.elements.CombinedDroneElement;
import org.cymeren.shadowrun6.export.standard.elements.CombinedVehicleElement;
import org.cymeren.shadowrun6.export.standard.elements.CommlinkElement;
import org.cymeren.shadowrun6.export.standard.elements.ConnectionsExtendedElement;
import org.cymeren.shadowrun6.export.standard.elements.CyberdeckElement;
import org.cymeren.shadowrun6.export.standard.elements.LanguageAndKnowledgeElement;
import org.cymeren.shadowrun6.export.standard.elements.LifestylesExtendedElement;
import org.cymeren.shadowrun6.export.standard.elements.LongRangeWeaponSingleElement;
import org.cymeren.shadowrun6.export.standard.elements.LongrangeWeaponWithImageSingleElement;
import org.cymeren.shadowrun6.export.standard.elements.NormalGearElement;
import org.cymeren.shadowrun6.export.standard.elements.OtherBodyFormElement;
import org.cymeren.shadowrun6.export.standard.elements.RiggerConsoleElementOld;
import org.cymeren.shadowrun6.export.standard.elements.SINExtendedElement;
import org.cymeren.shadowrun6.export.standard.elements.SmallArmorElement;
import org.cymeren.shadowrun6.export.standard.elements.SmallPersonaElement;

public class ExtendedDataPage extends BasicPage {

	//-------------------------------------------------------------------
	public ExtendedDataPage(PrintScheme printScheme, Shadowrun6CharacterPrintSheet.ColorScheme colorScheme, Shadowrun6Character character) {
		super(printScheme, colorScheme, character);
	}

	//-------------------------------------------------------------------
	/**
	 * @see org.cymeren.shadowrun6.export.standard.pages.BasicPage#getPage()
	 */
	@Override
	public Element getPage() {
		/*
		 * Setup basic table
		 */
		PdfPTable generalTable = new PdfPTable(1);
		generalTable.setWidthPercentage(100f);
		PdfPCell cell;
		
		// A borderless blank row keeps a gap between the page top and the gear section.
		cell = new PdfPCell(new Phrase(" "));
		cell.setBorder(Rectangle.NO_BORDER);
		generalTable.addCell(cell);

		// Each section is followed by a spacer in the tiniest font, giving a thin gap before the
		// next one.
		generalTable.addCell(getCellFromElement(new NormalGearElement(printScheme, character)));
		generalTable.addCell( BasicElement.getDummyCell(1, BasicElement.tiniestFont));
		
		// Within the weapons block the long-range part appears only when such weapons exist, while
		// ammunition and close combat are printed whenever hasWeapons is true.
		if (CharacterPrintUtil.hasWeapons(character)) {
			
			if (!CharacterPrintUtil.getLongRangeWeapons(character).isEmpty()) {
				generalTable.addCell( BasicElement.getLabelCell(BasicElement.PRINT.getString("label.longrangeweapons"), BasicElement.labelFontLarge) );
				generalTable.addCell( BasicElement.getDummyCell(1, BasicElement.tiniestFont) );

				// The long-range grid is placed in a plain wrapper cell under its own large label,
				// since it is built here from one element per weapon.
				PdfPCell longRangeWeaponCell = BasicElement.getWrapperCell();
				longRangeWeaponCell.addElement(createLongRangeWeaponsWithImages());
				generalTable.addCell(longRangeWeaponCell);
				generalTable.addCell( BasicElement.getDummyCell(1, BasicElement.tiniestFont) );
			}
			
			generalTable.addCell(getCellFromElement(new AmmunitionElement(printScheme, character)));
			generalTable.addCell( BasicElement.getDummyCell(1, BasicElement.tiniestFont));

			generalTable.addCell(getCellFromElement(new CloseCombatWeaponsElement(printScheme, character)));
			generalTable.addCell( BasicElement.getDummyCell(1, BasicElement.tiniestFont));
		}
		
		// Armor counts as present when any item of type ARMOR is carried.
		if (hasArmor(character)) {
			generalTable.addCell(getCellFromElement(new SmallArmorElement(printScheme, character)));
			generalTable.addCell( BasicElement.getDummyCell(1, BasicElement.tiniestFont));
		}
		
		// Either vehicles or drones are enough; the legend row under the title is set in small
		// grey text.
		if ((CharacterPrintUtil.hasVehicles(character) || CharacterPrintUtil.hasDrones(character)) && printScheme.isPrintingValues()) {
			generalTable.addCell( BasicElement.getLabelCell(BasicElement.PRINT.getString("label.vehicles.title"),BasicElement.labelFontLarge) );
			generalTable.addCell( BasicElement.getLabelCell(BasicElement.PRINT.getString("label.vehiclesdrones.legend"),BasicElement.greyFontSmall));
			generalTable.addCell( BasicElement.getDummyCell(1, BasicElement.tiniestFont) );
			PdfPCell vehicleCell = BasicElement.getWrapperCell();
			vehicleCell.addElement(createVehiclesAndDrones());
			generalTable.addCell(vehicleCell);
			generalTable.addCell( BasicElement.getDummyCell(1, BasicElement.tiniestFont) );
		}
		
		// The check leaves out the best RCC, so a character whose only matrix item is that RCC
		// gets no matrix section.
		if (printScheme.isPrintingValues() && hasMatrixDevices()) {
			generalTable.addCell( BasicElement.getLabelCell(BasicElement.PRINT.getString("label.matrixdevices"),BasicElement.labelFontLarge) );
			generalTable.addCell( BasicElement.getDummyCell(1, BasicElement.tiniestFont) );
			PdfPCell matrixCell = BasicElement.getWrapperCell();
			matrixCell.addElement(createMatrixDevices());
			generalTable.addCell(matrixCell);
			generalTable.addCell( BasicElement.getDummyCell(1, BasicElement.tiniestFont) );
		}
		
		// Printed only when CharacterPrintUtil finds at least one connection with a description.
		if (CharacterPrintUtil.hasConnectionsWithDescriptions(character) && printScheme.isPrintingValues()) {
			generalTable.addCell( BasicElement.getLabelCell(BasicElement.PRINT.getString("label.connections"),BasicElement.labelFontLarge) );
			generalTable.addCell( BasicElement.getDummyCell(1, BasicElement.tiniestFont) );
			PdfPCell connCell = BasicElement.getWrapperCell();
			connCell.addElement(createConnectionsPart());
			generalTable.addCell(connCell);
			generalTable.addCell( BasicElement.getDummyCell(1, BasicElement.tiniestFont) );
		}
		
		if (!character.getSINs().isEmpty() && printScheme.isPrintingValues()) {
			generalTable.addCell( BasicElement.getLabelCell(BasicElement.PRINT.getString("label.sins"),BasicElement.labelFontLarge) );
			generalTable.addCell( BasicElement.getDummyCell(1, BasicElement.tiniestFont) );
			PdfPCell sinCell = BasicElement.getWrapperCell();
			sinCell.addElement(createSinsPart());
			generalTable.addCell(sinCell);
			generalTable.addCell( BasicElement.getDummyCell(1, BasicElement.tiniestFont) );
		}		
		
		if (!character.getLifestyles().isEmpty() && printScheme.isPrintingValues()) {
			generalTable.addCell( BasicElement.getLabelCell(BasicElement.PRINT.getString("label.lifestyles"),BasicElement.labelFontLarge) );
			generalTable.addCell( BasicElement.getDummyCell(1, BasicElement.tiniestFont) );
			PdfPCell lifestyleCell = BasicElement.getWrapperCell();
			lifestyleCell.addElement(createLifestylePart());
			generalTable.addCell(lifestyleCell);
			generalTable.addCell( BasicElement.getDummyCell(1, BasicElement.tiniestFont) );
		}
		
		// Language skills are appended after the knowledge skills, and the combined list is passed
		// to the element, so both print in one block.
		List<SR6SkillValue> knowledgeSkills = character.getSkillValues(SkillType.KNOWLEDGE);
		knowledgeSkills.addAll(character.getSkillValues(SkillType.LANGUAGE));
		// Any knowledge or language skill prints the element.
		if (!knowledgeSkills.isEmpty()) {
			generalTable.addCell(getCellFromElement(new LanguageAndKnowledgeElement(printScheme, character, knowledgeSkills)));
			generalTable.addCell( BasicElement.getDummyCell(1, BasicElement.tiniestFont) );
		}
		
		// A drake body form is the only alternate body form checked here before adding
		// OtherBodyFormElement.
		if (character.getBodyForm(BodyType.DRAKE)!=null) {
			generalTable.addCell(getCellFromElement(new OtherBodyFormElement(printScheme, character)));
			generalTable.addCell( BasicElement.getDummyCell(1, BasicElement.tiniestFont));
		}
		
		// Rows may break across pages, and with split-late off a row that doesn't fit starts on
		// the current page and continues on the next instead of first moving to a new page.
		generalTable.setSplitRows(true);
		generalTable.setSplitLate(false);
		
		return generalTable;
	}

	//-------------------------------------------------------------------
	private Element createLongRangeWeapons() {
		PdfPTable elementTable = new PdfPTable(1);
		elementTable.setWidthPercentage(100);
		List<CarriedItem<ItemTemplate>> longRangeWeapons = CharacterPrintUtil.getLongRangeWeapons(character);
		
		for (int i = 0; i < longRangeWeapons.size(); i++) {
			elementTable.addCell(getCellFromElement(new LongRangeWeaponSingleElement(printScheme, character, i)));
		}
		
		elementTable.setSplitLate(false);
		elementTable.setSplitRows(true);
		return elementTable;
	}
	
	//-------------------------------------------------------------------
	private Element createLongRangeWeaponsWithImages() {
		// Two weapons per row; the index i selects the weapon by its position in the list from
		// getLongRangeWeapons.
		PdfPTable elementTable = new PdfPTable(2);
		elementTable.setWidthPercentage(100);
		List<CarriedItem<ItemTemplate>> longRangeWeapons = CharacterPrintUtil.getLongRangeWeapons(character);
		
		for (int i = 0; i < longRangeWeapons.size(); i++) {
			PdfPCell cell = getCellFromElement(new LongrangeWeaponWithImageSingleElement(printScheme, character, i));
			elementTable.addCell(cell);
		}
		
		// An odd count leaves the last row half full, and iText does not draw an incomplete last
		// row, so a dummy cell completes it; for 3 weapons the rows are (0, 1) and (2, dummy).
		if (longRangeWeapons.size() % 2 != 0) {
			elementTable.addCell(BasicElement.getDummyCell(1));
		}
		
		elementTable.setSplitLate(false);
		// Rows are not split, so both weapon cards of a row stay together on one page.
		elementTable.setSplitRows(false);
		return elementTable;
	}

	//-------------------------------------------------------------------
	private Element createMatrixDevices() {
		PdfPTable elementTable = new PdfPTable(1);
		elementTable.setWidthPercentage(100);
		addMatrixElements(elementTable);

		elementTable.setSplitLate(false);
		elementTable.setSplitRows(true);
		return elementTable;
	}
	
	//-------------------------------------------------------------------
	private boolean hasMatrixDevices() {
		// Removes the best RCC just as addMatrixElements does, so the section is printed only if
		// something is left to list.
		List<CarriedItem<ItemTemplate>> matrixItems = Shadowrun6Tools.getMatrixItems(character);

		CarriedItem<ItemTemplate> bestRCC = Shadowrun6Tools.getBestRCC(character);

		if (bestRCC != null) {
			matrixItems.remove(bestRCC);
		}

		return !matrixItems.isEmpty();
	}

	//-------------------------------------------------------------------
	private void addMatrixElements(PdfPTable elementTable) {
		// Same filter as hasMatrixDevices: the best RCC, when present, is dropped from the list.
		List<CarriedItem<ItemTemplate>> matrixItems = Shadowrun6Tools.getMatrixItems(character);
		CarriedItem<ItemTemplate> bestRCC = Shadowrun6Tools.getBestRCC(character);
		
		if (bestRCC != null) {
			matrixItems.remove(bestRCC);
		}
		
		for (CarriedItem<ItemTemplate> matrixItem : matrixItems) {
			ItemSubType subType = (ItemSubType) matrixItem.getAsObject(SR6ItemAttribute.ITEMSUBTYPE).getValue();
			// Living personas, rigger consoles, commlinks and cyberdecks each get their own
			// element; any other subtype adds no card.
			switch (subType) {
			case LIVING_PERSONA:
				PdfPCell cell = getCellFromElement(new SmallPersonaElement(printScheme, character, matrixItem));
				elementTable.addCell(cell);
				break;
			case RIGGER_CONSOLE:
				cell = getCellFromElement(new RiggerConsoleElementOld(printScheme, character, matrixItem));
				elementTable.addCell(cell);
				break;
			case COMMLINK:
				cell = getCellFromElement(new CommlinkElement(printScheme, character, matrixItem));
				elementTable.addCell(cell);
				break;
			case CYBERDECK:
				cell = getCellFromElement(new CyberdeckElement(printScheme, character, matrixItem));
				elementTable.addCell(cell);
				break;
			default:
				break;
			}
			// A spacer row follows every item, including items whose subtype added no card.
			elementTable.addCell(BasicElement.getDummyCell(1));
		}
	}
	
	//-------------------------------------------------------------------
	private Element createVehiclesAndDrones() {
		// Vehicles come first, then drones, two per row; each element receives the index within
		// its own list, not the combined position.
		PdfPTable elementTable = new PdfPTable(2);
		elementTable.setWidthPercentage(100);
		
		List<CarriedItem<ItemTemplate>> vehicles = character.getCarriedItems(ItemType.VEHICLES);
		for (int i = 0; i < vehicles.size(); i++) {
			PdfPCell cell = getCellFromElement(new CombinedVehicleElement(printScheme, character, i));
			elementTable.addCell(cell);
		}
		
		List<CarriedItem<ItemTemplate>> drones = character.getCarriedItems(ItemType.droneTypes());
		for (int i = 0; i < drones.size(); i++) {
			PdfPCell cell = getCellFromElement(new CombinedDroneElement(printScheme, character, i));
			elementTable.addCell(cell);
		}
		
		// Padding uses the combined count: 2 vehicles and 1 drone give the rows (v0, v1) and (d0,
		// dummy).
		if ((vehicles.size() + drones.size()) % 2 != 0) {
			elementTable.addCell(BasicElement.getDummyCell(1));
		}
		
		elementTable.setSplitLate(false);
		elementTable.setSplitRows(true);
		return elementTable;
	}
	
	//-------------------------------------------------------------------
	private Element createSinsPart() {
		// Three columns weighted 49:2:49 hold the left item, a gap and the right item; connections
		// and lifestyles use the same layout.
		PdfPTable linesTable = new PdfPTable(3);
		linesTable.setWidthPercentage(100f);
		
		BasicElement.setRelativeTableWidths(linesTable, new int[]{49, 2, 49});
		
		List<SIN> sins = character.getSINs();
		for (int i = 0; i < sins.size(); i++) {
			// Even indices open a row in the left column; odd indices add the gap and the right
			// column, then a thin full-width separator row. With 3 SINs the table is (0, gap, 1),
			// separator, then 2 on the left plus padding.
			if (i % 2 == 0) {
				linesTable.addCell(getCellFromElement(new SINExtendedElement(printScheme, character, i)));
			} else {
				linesTable.addCell(BasicElement.getDummyCell(1));
				linesTable.addCell(getCellFromElement(new SINExtendedElement(printScheme, character, i)));
				linesTable.addCell(BasicElement.getDummyCell(3, BasicElement.tiniestFont));
			}
		}
		
		// An odd count leaves the last SIN alone on the left, so padding closes that row.
		if (sins.size() % 2 != 0) {
			linesTable.addCell(BasicElement.getDummyCell(2));
		}
		
		// A closing thin separator row sits under the grid.
		linesTable.addCell(BasicElement.getDummyCell(3, BasicElement.tiniestFont));
		
		linesTable.setSplitLate(false);
		linesTable.setSplitRows(true);
		return linesTable;
	}
	
	//-------------------------------------------------------------------
	private boolean hasArmor(Shadowrun6Character character) {
		return !character.getCarriedItems(ItemType.ARMOR).isEmpty();
	}
	
	//-------------------------------------------------------------------
	private Element createConnectionsPart() {
		// Pairs contacts exactly as createSinsPart pairs SINs, one ConnectionsExtendedElement per
		// contact index.
		PdfPTable linesTable = new PdfPTable(3);
		linesTable.setWidthPercentage(100f);
		
		BasicElement.setRelativeTableWidths(linesTable, new int[]{49, 2, 49});
		
		List<Contact> contacts = character.getContacts();
		for (int i = 0; i < contacts.size(); i++) {
			if (i % 2 == 0) {
				linesTable.addCell(getCellFromElement(new ConnectionsExtendedElement(printScheme, character, i)));
			} else {
				linesTable.addCell(BasicElement.getDummyCell(1));
				linesTable.addCell(getCellFromElement(new ConnectionsExtendedElement(printScheme, character, i)));
				linesTable.addCell(BasicElement.getDummyCell(3, BasicElement.tiniestFont));
			}
		}
		
		if (contacts.size() % 2 != 0) {
			linesTable.addCell(BasicElement.getDummyCell(2));
		}
		
		linesTable.addCell(BasicElement.getDummyCell(3, BasicElement.tiniestFont));
		
		linesTable.setSplitLate(false);
		linesTable.setSplitRows(true);
		return linesTable;
	}
	
	/**
	 * Pairs lifestyles like createSinsPart but adds no separator rows and no closing row, and sets
	 * no split options, so the table keeps iText's split defaults.
	 */
	private Element createLifestylePart() {
		PdfPTable linesTable = new PdfPTable(3);
		linesTable.setWidthPercentage(100f);
		
		BasicElement.setRelativeTableWidths(linesTable, new int[]{49, 2, 49});
		
		List<SR6Lifestyle> lifestyles = character.getLifestyles();
		for (int i = 0; i < lifestyles.size(); i++) {
			if (i % 2 == 0) {
				linesTable.addCell(getCellFromElement(new LifestylesExtendedElement(printScheme, character, i)));
			} else {
				linesTable.addCell(BasicElement.getDummyCell(1));
				linesTable.addCell(getCellFromElement(new LifestylesExtendedElement(printScheme, character, i)));
			}
		}
		
		if (lifestyles.size() % 2 != 0) {
			linesTable.addCell(BasicElement.getDummyCell(2));
		}
				
		return linesTable;
	}

}
