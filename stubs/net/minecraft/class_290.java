// Stand-in for Minecraft's VertexFormats, with the block format's position element only.
package net.minecraft;

import com.google.common.collect.ImmutableList;

public class class_290 {
	public static final class_293 field_1590 = new class_293(ImmutableList.of(new class_296(class_296.class_298.field_1633, class_296.class_297.field_1623, 12)));
}
