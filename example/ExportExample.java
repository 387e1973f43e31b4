// Stands in for the host application: loads a character, picks an export plug-in, sets its
// options and writes the PDF.
import de.rpgframework.ConfigOption;
import de.rpgframework.genericrpg.export.CharacterExportPlugin;
import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Core;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;

import org.cymeren.shadowrun6.export.beginner.plugin.BeginnerPDFPlugin;
import org.cymeren.shadowrun6.export.compact.plugin.CompactPDFPlugin;
import org.cymeren.shadowrun6.export.dndlike.plugin.DnDLikePDFPlugin;
import org.cymeren.shadowrun6.export.standard.Shadowrun6PDFPlugin;

/**
 * Maps each plug-in id on the command line to a fresh plug-in instance, so options set here never
 * leak into another run.
 */
public class ExportExample {

	/**
	 * Copied into a TreeMap because Map.of has no fixed iteration order; this way the usage and
	 * error messages list the ids sorted.
	 */
	private final static Map<String, Supplier<CharacterExportPlugin<Shadowrun6Character>>> PLUGINS = new TreeMap<>(Map.of(
			"standard", Shadowrun6PDFPlugin::new,
			"beginner", BeginnerPDFPlugin::new,
			"compact", CompactPDFPlugin::new,
			"dndlike", DnDLikePDFPlugin::new));

	public static void main(String[] args) throws Exception {
		if (args.length < 3)
			exit(2, "usage: ExportExample CHARACTER.json " + PLUGINS.keySet() + " OUT.pdf [id=value ...]");
		Supplier<CharacterExportPlugin<Shadowrun6Character>> factory = PLUGINS.get(args[1]);
		if (factory == null)
			exit(2, "unknown plug-in " + args[1] + ", expected one of " + PLUGINS.keySet());
		// Starts as null only to satisfy definite assignment; the compiler cannot tell that exit
		// never returns.
		Shadowrun6Character character = null;
		try {
			character = Shadowrun6Core.decode(Files.readAllBytes(Path.of(args[0])));
		} catch (Exception e) {
			// Only the first line of the exception text is printed, so a multi-line message stays
			// one line.
			exit(1, "cannot read character file " + args[0] + ": " + e.toString().split("\n")[0]);
		}
		CharacterExportPlugin<Shadowrun6Character> plugin = factory.get();
		List<ConfigOption<?>> options = plugin.getConfiguration();
		for (int i = 3; i < args.length; i++) {
			// The limit of 2 keeps any further '=' in the value, so "a=b=c" gives id "a" and value
			// "b=c". An argument without '=' gives one element and is rejected below.
			String[] pair = args[i].split("=", 2);
			ConfigOption<?> option = options.stream().filter(o -> o.getId().equals(pair[0])).findFirst().orElse(null);
			if (option == null || pair.length < 2)
				exit(2, "unknown option " + args[i]);
			option.set(value(option, pair[1]));
		}
		Files.write(Path.of(args[2]), plugin.createExport(character));
	}

	/**
	 * Converts the text to the option's value. For BOOLEAN anything but "true", in any case,
	 * becomes false. Other types must match the toString of one choice exactly.
	 */
	private static Object value(ConfigOption<?> option, String value) {
		if (option.getType() == ConfigOption.Type.BOOLEAN)
			return Boolean.parseBoolean(value);
		for (Object choice : option.getChoiceOptions())
			if (choice.toString().equals(value))
				return choice;
		exit(2, "unknown choice " + value + " for " + option.getId() + ", expected one of " + Arrays.toString(option.getChoiceOptions()));
		// Never reached, since exit does not return; it is there for the compiler.
		return null;
	}

	/**
	 * Prints the message to stderr and ends the JVM with the code: 2 for bad arguments, 1 for an
	 * unreadable character file.
	 */
	private static void exit(int code, String message) {
		System.err.println(message);
		System.exit(code);
	}

}
