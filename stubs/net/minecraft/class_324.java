// Stand-in for Minecraft's BlockColors.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_324 {
	public final Map<class_2680, Integer> tints = new HashMap<>();

	/**
	 * Only the state matters; real providers also see the position.
	 */
	public int method_1697(class_2680 state, class_1920 world, class_2338 pos, int tintIndex) {
		return tints.getOrDefault(state, -1);
	}
}
