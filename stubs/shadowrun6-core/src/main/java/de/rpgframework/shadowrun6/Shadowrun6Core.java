package de.rpgframework.shadowrun6;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host application's API: the rule data (skills and actions from the data file
 * catalogue.json) and the character file format (JSON).
 */
public class Shadowrun6Core {

	private static class Catalogue {
		List<SR6Skill> skills = new ArrayList<>();
		List<Shadowrun6Action> actions = new ArrayList<>();
	}

	private final static Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static Catalogue catalogue;

	//-------------------------------------------------------------------
	private static synchronized Catalogue getCatalogue() {
		if (catalogue==null) {
			try (InputStream in = Shadowrun6Core.class.getResourceAsStream("catalogue.json")) {
				catalogue = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Catalogue.class);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return catalogue;
	}

	//-------------------------------------------------------------------
	/**
	 * null for an unknown id
	 */
	public static SR6Skill getSkill(String id) {
		return getCatalogue().skills.stream().filter(s -> s.getId().equals(id)).findFirst().orElse(null);
	}

	//-------------------------------------------------------------------
	/**
	 * All entries of the rule data of the given class; an empty list for a class it has none of.
	 */
	@SuppressWarnings("unchecked")
	public static <T> List<T> getItemList(Class<T> cls) {
		if (cls==Shadowrun6Action.class)
			return (List<T>) new ArrayList<>(getCatalogue().actions);
		return new ArrayList<>();
	}

	//-------------------------------------------------------------------
	public static byte[] encode(Shadowrun6Character character) {
		return GSON.toJson(character).getBytes(StandardCharsets.UTF_8);
	}

	//-------------------------------------------------------------------
	public static Shadowrun6Character decode(byte[] data) {
		Shadowrun6Character character = GSON.fromJson(new String(data, StandardCharsets.UTF_8), Shadowrun6Character.class);
		if (character==null)
			throw new JsonParseException("empty character file");
		return character;
	}

}
