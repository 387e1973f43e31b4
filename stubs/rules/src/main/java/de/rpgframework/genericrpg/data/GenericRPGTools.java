package de.rpgframework.genericrpg.data;

import de.rpgframework.genericrpg.HistoryElement;
import de.rpgframework.genericrpg.Reward;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host application's API.
 */
public class GenericRPGTools {

	/**
	 * One history element a reward; with aggregate, rewards of the same title share one element.
	 */
	public static List<HistoryElement> convertToHistoryElementList(CommonCharacter character, boolean aggregate) {
		List<HistoryElement> result = new ArrayList<>();
		for (Reward reward : character.getRewards()) {
			HistoryElement last = result.isEmpty() ? null : result.get(result.size()-1);
			if (!aggregate || last==null || !last.getName().equals(reward.getTitle())) {
				last = new HistoryElement(reward.getTitle());
				result.add(last);
			}
			last.getGained().add(reward);
		}
		return result;
	}

}
