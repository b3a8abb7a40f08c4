// Stand-in for Minecraft's BlockModels.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_773 {
	public final Map<class_2680, class_1087> models = new HashMap<>();
	public final Map<class_2680, class_1058> particles = new HashMap<>();

	/**
	 * Null for unknown states; BlockModels gives the missing model.
	 */
	public class_1087 method_3335(class_2680 state) {
		return models.get(state);
	}

	public class_1058 method_3339(class_2680 state) {
		return particles.get(state);
	}
}
