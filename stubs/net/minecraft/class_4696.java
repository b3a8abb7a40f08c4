// Stand-in for Minecraft's RenderLayers.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_4696 {
	/**
	 * Keyed by state; RenderLayers keys by Block.
	 */
	public static final Map<class_2680, class_1921> LAYERS = new HashMap<>();

	public static class_1921 method_23679(class_2680 state) {
		return LAYERS.getOrDefault(state, class_1921.SOLID);
	}
}
