// Stand-in for Minecraft's NativeImage (pixels packed ABGR).
package net.minecraft;

public class class_1011 {
	private final int width, height;
	private final int[] pixels;

	public class_1011(int width, int height, int... pixels) {
		this.width = width;
		this.height = height;
		this.pixels = pixels;
	}

	public int method_4307() {
		return width;
	}

	public int method_4323() {
		return height;
	}

	/**
	 * Unchecked here; NativeImage rejects out-of-bounds coordinates.
	 */
	public int method_4315(int x, int y) {
		return pixels[y * width + x];
	}
}
