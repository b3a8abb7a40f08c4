// Stand-in for Minecraft's BakedQuad.
package net.minecraft;

import xaero.lib.mixin.MixinBakedQuad;

public class class_777 implements MixinBakedQuad {
	private final int[] vertexData;
	private final int colorIndex;
	private final class_2350 face;
	private final class_1058 sprite;

	/**
	 * No shade flag, unlike BakedQuad's constructor.
	 */
	public class_777(int[] vertexData, int colorIndex, class_2350 face, class_1058 sprite) {
		this.vertexData = vertexData;
		this.colorIndex = colorIndex;
		this.face = face;
		this.sprite = sprite;
	}

	public int[] method_3357() {
		return vertexData;
	}

	public class_2350 method_3358() {
		return face;
	}

	public int method_3359() {
		return colorIndex;
	}

	public boolean method_3360() {
		return colorIndex != -1;
	}

	public class_1058 getSprite() {
		return sprite;
	}
}
