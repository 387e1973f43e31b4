/*
 * Plugs the D&D-like sheet into the framework's character export. It reports Shadowrun 6 as its
 * system and ".pdf" as its file type, and offers no configuration options. On createExport it
 * hands the character to ShadowrunDnDlikeCharacterSheet and returns the PDF bytes.
 */
package org.cymeren.shadowrun6.export.dndlike.plugin;

import com.itextpdf.text.DocumentException;

import de.rpgframework.ConfigOption;
import de.rpgframework.core.RoleplayingSystem;
import de.rpgframework.genericrpg.export.CharacterExportPlugin;
import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.cymeren.shadowrun6.export.dndlike.ShadowrunDnDlikeCharacterSheet;
import org.cymeren.shadowrun6.export.standard.StandardPDFConfiguration;

/**
 * Exports a Shadowrun 6 character as a PDF using the DnD-like character sheet.
 */
public class DnDLikePDFPlugin implements CharacterExportPlugin<Shadowrun6Character>{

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
		// TODO: set correct name
		return "Standard";
	}

	/* (non-Javadoc)
	 * @see de.rpgframework.genericrpg.export.CharacterExportPlugin#getIcon()
	 */
	@Override
	public byte[] getIcon() {
		// The leading slash makes the path absolute, so the icon is looked up at the classpath
		// root; a missing resource gives null, and so does a failed read.
		InputStream is = StandardPDFConfiguration.class.getResourceAsStream("/Commlink_Export_PDF.png"); //$NON-NLS-1$
		if (is!=null) {
			// Naming the existing variable in try-with-resources closes the stream after reading,
			// also when readAllBytes throws.
			try (is) {
				return is.readAllBytes();
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see de.rpgframework.genericrpg.export.CharacterExportPlugin#getConfiguration()
	 */
	@Override
	public List<ConfigOption<?>> getConfiguration() {
		// TODO: fill with content
		return Arrays.asList();
	}
	
	@Override
	public byte[] createExport(Shadowrun6Character model) {
		// Both checked exceptions from PDF creation are rethrown as unchecked RuntimeExceptions,
		// because this override declares no checked exceptions.
		try {
			return new ShadowrunDnDlikeCharacterSheet().createPdf(model);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (DocumentException e) {
			throw new RuntimeException(e);
		}
	}
	
}// end class
