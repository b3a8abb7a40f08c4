// Stand-in for Minecraft's BakedModel.
package net.minecraft;

import java.util.List;
import java.util.Random;

/**
 * Only the quad lookup; BakedModel declares more.
 */
public interface class_1087 {
	List<class_777> method_4707(class_2680 state, class_2350 face, Random random);
}
