package de.rpgframework.shadowrun;

import de.rpgframework.genericrpg.data.DataItem;

/**
 * Stand-in for the host application's API: mundane, magician, adept, technomancer and so on.
 */
public class MagicOrResonanceType extends DataItem {

	private boolean usesMagic;
	private boolean usesResonance;
	private boolean paysPowers;

	public boolean usesMagic() { return usesMagic; }

	public boolean usesResonance() { return usesResonance; }

	/** Whether adept powers are paid with power points */
	public boolean paysPowers() { return paysPowers; }

}
