package de.rpgframework.genericrpg.export;

import de.rpgframework.ConfigOption;
import de.rpgframework.core.RoleplayingSystem;

import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the host application's API: a plug-in that exports a character to a file.
 */
public interface CharacterExportPlugin<C> {

	public RoleplayingSystem getRoleplayingSystem();

	/** The file extension, with its leading dot */
	public String getFileType();

	public String getName(Locale loc);

	public byte[] getIcon();

	/** The options the host lets the user set before an export */
	public List<ConfigOption<?>> getConfiguration();

	public byte[] createExport(C character);

}
