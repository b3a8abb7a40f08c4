// Stand-in for Minecraft's Sprite, spanning the whole atlas.
package net.minecraft;

import xaero.lib.mixin.MixinTextureAtlasSprite;

public class class_1058 implements MixinTextureAtlasSprite {
	private final class_1011[] mainImage;

	public class_1058(class_1011... mainImage) {
		this.mainImage = mainImage;
	}

	/**
	 * Fixed here; real sprites return their own atlas UV bounds.
	 */
	public float method_4594() {
		return 0;
	}

	public float method_4577() {
		return 1;
	}

	public float method_4593() {
		return 0;
	}

	public float method_4575() {
		return 1;
	}

	public class_1011[] getMainImage() {
		return mainImage;
	}
}
