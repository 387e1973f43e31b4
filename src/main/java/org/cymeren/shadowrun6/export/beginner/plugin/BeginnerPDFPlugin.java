package org.cymeren.shadowrun6.export.beginner.plugin;

import com.itextpdf.text.DocumentException;

import de.rpgframework.ConfigOption;
import de.rpgframework.core.RoleplayingSystem;
import de.rpgframework.genericrpg.export.CharacterExportPlugin;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.cymeren.shadowrun6.export.beginner.ShadowrunBeginnerCharacterSheet;
import org.cymeren.shadowrun6.export.dndlike.plugin.DnDLikePDFPlugin;

/**
 * Exports a Shadowrun 6 character as a PDF using the one-page beginner character sheet.
 */
public class BeginnerPDFPlugin implements CharacterExportPlugin<Shadowrun6Character>{

	/* (non-Javadoc)
	 * @see de.rpgframework.genericrpg.export.CharacterExportPlugin#getRoleplayingSystem()
	 */
	@Override
	public RoleplayingSystem getRoleplayingSystem() {
		// Tells the host which game system this exporter handles.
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
		// The same name for every locale; the argument is not used.
		return "Beginner";
	}

	/* (non-Javadoc)
	 * @see de.rpgframework.genericrpg.export.CharacterExportPlugin#getIcon()
	 */
	@Override
	public byte[] getIcon() {
		// Uses the icon of the DnD-like plug-in, through a new instance on every call.
		return new DnDLikePDFPlugin().getIcon();
	}

	/* (non-Javadoc)
	 * @see de.rpgframework.genericrpg.export.CharacterExportPlugin#getConfiguration()
	 */
	@Override
	public List<ConfigOption<?>> getConfiguration() {
		// The beginner sheet has no options
		return List.of();
	}

	/* (non-Javadoc)
	 * @see de.rpgframework.genericrpg.export.CharacterExportPlugin#createExport(java.lang.Object)
	 */
	@Override
	public byte[] createExport(Shadowrun6Character model) {
		try {
			// A new sheet object is built for each export, so nothing is carried from one
			// character to the next.
			return new ShadowrunBeginnerCharacterSheet().createPdf(model);
		} catch (IOException | DocumentException e) {
			// The checked iText and I/O exceptions are rethrown unchecked, with the cause kept.
			throw new RuntimeException(e);
		}
	}

}// end class
