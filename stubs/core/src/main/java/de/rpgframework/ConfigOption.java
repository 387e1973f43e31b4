package de.rpgframework;

/**
 * Stand-in for the host application's API: an option that a plug-in offers and the host sets.
 * A CHOICE option takes one of the values given with setOptions.
 */
public class ConfigOption<T> {

	public enum Type {
		BOOLEAN,
		CHOICE
	}

	private String id;
	private Type type;
	private T defaultValue;
	private T value;
	private Object[] choiceOptions = new Object[0];

	public ConfigOption(String id, MultiLanguageResourceBundle res, Type type, T defaultValue) {
		this.id = id;
		this.type = type;
		this.defaultValue = defaultValue;
		this.value = defaultValue;
	}

	public String getId() { return id; }

	public Type getType() { return type; }

	public T getDefaultValue() { return defaultValue; }

	public T getValue() { return value; }

	@SuppressWarnings("unchecked")
	public void set(Object value) {
		this.value = (T)value;
	}

	@SuppressWarnings("unchecked")
	public ConfigOption<T> setOptions(T... options) {
		this.choiceOptions = options;
		return this;
	}

	public Object[] getChoiceOptions() { return choiceOptions; }

}
