// Stand-in for Minecraft's VertexFormat.
package net.minecraft;

import com.google.common.collect.ImmutableList;

/**
 * No offsets or vertex size, unlike VertexFormat.
 */
public class class_293 {
	private final ImmutableList<class_296> elements;

	public class_293(ImmutableList<class_296> elements) {
		this.elements = elements;
	}

	public ImmutableList<class_296> method_1357() {
		return elements;
	}
}
