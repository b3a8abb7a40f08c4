// Stand-in for Minecraft's RenderLayer.
package net.minecraft;

import xaero.lib.mixin.MixinRenderTypeAccessor;

/**
 * Only solid and translucent exist, unlike RenderLayer's many layers.
 */
public class class_1921 implements MixinRenderTypeAccessor {
	static final class_1921 SOLID = new class_1921(false);
	private static final class_1921 TRANSLUCENT = new class_1921(true);
	private final boolean sortOnUpload;

	private class_1921(boolean sortOnUpload) {
		this.sortOnUpload = sortOnUpload;
	}

	public static class_1921 method_23583() {
		return TRANSLUCENT;
	}

	public boolean isSortOnUpload() {
		return sortOnUpload;
	}
}
