package de.rpgframework.genericrpg;

/**
 * Stand-in for the host application's API: a dice pool, with the part that comes from gear.
 */
public class Pool<T extends Number> {

	private T natural;
	private int augmented;

	public Pool(T natural, int augmented) {
		this.natural = natural;
		this.augmented = augmented;
	}

	public T getNatural() { return natural; }

	public int getAugmented() { return augmented; }

	@Override
	public String toString() {
		if (augmented==0)
			return String.valueOf(natural);
		return natural+" ("+(natural.intValue()+augmented)+")";
	}

}
