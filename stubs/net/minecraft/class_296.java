// Stand-in for Minecraft's VertexFormatElement.
package net.minecraft;

public class class_296 {
	private final class_298 type;
	private final class_297 dataType;
	private final int length;

	public class_296(class_298 type, class_297 dataType, int length) {
		this.type = type;
		this.dataType = dataType;
		this.length = length;
	}

	public class_298 method_1382() {
		return type;
	}

	public class_297 method_1386() {
		return dataType;
	}

	public int method_1387() {
		return length;
	}

	/**
	 * One data type here; the real enum has several.
	 */
	public enum class_297 {
		field_1623;

		public int method_1391() {
			return 4;
		}
	}

	public enum class_298 {
		field_1633
	}
}
