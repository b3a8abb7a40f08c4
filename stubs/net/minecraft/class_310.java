// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	private final class_776 blockRenderManager = new class_776();
	private final class_324 blockColors = new class_324();
	/**
	 * Always set, unlike the real client's nullable world.
	 */
	public class_638 field_1687 = new class_638();

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public class_776 method_1541() {
		return blockRenderManager;
	}

	public class_324 method_1505() {
		return blockColors;
	}
}
