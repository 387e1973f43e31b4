/*
 * Registers the compact sheet as a Shadowrun 6 export with the ".pdf" file type and the name
 * "Compact". It reuses the DnD-like plug-in's icon and offers one option,
 * CompactPDFConfiguration.OPTION_A4. A host such as ExportExample reads getConfiguration, sets
 * options by id, then calls createExport, which builds the PDF with a new
 * ShadowrunCompactCharacterSheet and returns its bytes.
 */
package org.cymeren.shadowrun6.export.compact.plugin;

import com.itextpdf.text.DocumentException;

import de.rpgframework.ConfigOption;
import de.rpgframework.core.RoleplayingSystem;
import de.rpgframework.genericrpg.export.CharacterExportPlugin;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.cymeren.shadowrun6.export.compact.CompactPDFConfiguration;
import org.cymeren.shadowrun6.export.compact.ShadowrunCompactCharacterSheet;
import org.cymeren.shadowrun6.export.dndlike.plugin.DnDLikePDFPlugin;

/**
 * Exports a Shadowrun 6 character as a PDF using the compact character sheet, on A4 or A5.
 */
public class CompactPDFPlugin implements CharacterExportPlugin<Shadowrun6Character> {

	/* (non-Javadoc)
	 * @see de.rpgframework.genericrpg.export.CharacterExportPlugin#getRoleplayingSystem()
	 */
	@Override
	public RoleplayingSystem getRoleplayingSystem() {
		return RoleplayingSystem.SHADOWRUN6;
	}

	/* (non-Javadoc)
	 * @see de.rpgframework.genericrpg.export.CharacterExportPlugin#getFileType()
	 */
	@Override
	public String getFileType() {
		return ".pdf";
	}

	/* (non-Javadoc)
	 * @see de.rpgframework.genericrpg.export.CharacterExportPlugin#getName(java.util.Locale)
	 */
	@Override
	public String getName(Locale loc) {
		// The locale is ignored, so every language sees the same name.
		return "Compact";
	}

	/* (non-Javadoc)
	 * @see de.rpgframework.genericrpg.export.CharacterExportPlugin#getIcon()
	 */
	@Override
	public byte[] getIcon() {
		// A DnDLikePDFPlugin is created on each call only to borrow its icon bytes.
		return new DnDLikePDFPlugin().getIcon();
	}

	/* (non-Javadoc)
	 * @see de.rpgframework.genericrpg.export.CharacterExportPlugin#getConfiguration()
	 */
	@Override
	public List<ConfigOption<?>> getConfiguration() {
		// Arrays.asList makes a fixed-size one-element list, so callers can set the option but
		// cannot add or remove options.
		return Arrays.asList(CompactPDFConfiguration.OPTION_A4);
	}

	/* (non-Javadoc)
	 * @see de.rpgframework.genericrpg.export.CharacterExportPlugin#createExport(java.lang.Object)
	 */
	@Override
	public byte[] createExport(Shadowrun6Character model) {
		try {
			// A new sheet object is made for each export.
			return new ShadowrunCompactCharacterSheet().createPdf(model);
		} catch (IOException | DocumentException e) {
			// This createExport declares no checked exceptions, so I/O and document failures are
			// rethrown as a RuntimeException that keeps the original as its cause.
			throw new RuntimeException(e);
		}
	}

}// end class
