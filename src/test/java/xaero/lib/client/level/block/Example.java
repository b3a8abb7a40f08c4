/*
 * Shared fixtures: a static initializer registers four block states in the stub client's singleton
 * model registry, layer map and tint map. Helpers build one-row sprites, flat quads and face-keyed
 * models. main prints each state's biggest top quad size, its colour and both translucency checks.
 */
package xaero.lib.client.level.block;

import static net.minecraft.class_2350.field_11033;
import static net.minecraft.class_2350.field_11036;

import java.util.List;

import net.fabricmc.fabric.api.renderer.v1.mesh.QuadView;
import net.minecraft.class_1011;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_4696;
import net.minecraft.class_773;
import net.minecraft.class_777;

public class Example {
	public static final class_2680 STONE = new class_2680(), WATER = new class_2680(), SLAB = new class_2680(), FLOWER = new class_2680();
	/**
	 * This is the same registry that getBlockTextureColor fetches through the client, so entries
	 * put here are what it reads.
	 */
	public static final class_773 MODELS = class_310.method_1551().method_1541().method_3351();

	static {
		// Shared by stone, the slab's inner quad and the flower's down quad.
		class_1058 stone = sprite(0xFF7F7F7F, 0xFF5F6F8F);
		MODELS.models.put(STONE, model(List.of(quad(1, 1, field_11036, stone, -1)), List.of()));
		// Tint index 0 lets water be tinted; its pixels average to 0x70BFCFDF.
		MODELS.models.put(WATER, model(List.of(quad(1, 1, field_11036, sprite(0x80FFFFFF, 0x60C0A080), 0)), List.of()));
		class_4696.LAYERS.put(WATER, class_1921.method_23583());
		class_310.method_1551().method_1505().tints.put(WATER, 0x3F76E4);
		// The slab's full inner quad outranks its half top quad, so the slab takes stone's colour.
		MODELS.models.put(SLAB, model(List.of(quad(1, 0.5f, field_11036, sprite(0xFF204060), -1)), List.of(quad(1, 1, field_11036, stone, -1))));
		// It has only a down quad, so the top lookup finds nothing and the particle sprite is
		// used.
		MODELS.models.put(FLOWER, model(List.of(), List.of(quad(1, 1, field_11033, stone, -1))));
		MODELS.particles.put(FLOWER, sprite(0xFF10C020));
	}

	/**
	 * One row as wide as the pixel count, with pixels packed ABGR.
	 */
	public static class_1058 sprite(int... abgrPixels) {
		return new class_1058(new class_1011(abgrPixels.length, 1, abgrPixels));
	}

	public static class_777 quad(float width, float depth, class_2350 face, class_1058 sprite, int colorIndex) {
		int[] vertexData = new int[4 * QuadView.VANILLA_VERTEX_STRIDE];
		// Corners (0,0), (0,depth), (width,depth) and (width,0) in x and z; only offsets 0 and 2
		// of each vertex are written.
		float[] x = {0, 0, width, width}, z = {0, depth, depth, 0};
		for(int i = 0; i < 4; i++) {
			vertexData[i * QuadView.VANILLA_VERTEX_STRIDE] = Float.floatToIntBits(x[i]);
			vertexData[i * QuadView.VANILLA_VERTEX_STRIDE + 2] = Float.floatToIntBits(z[i]);
		}
		return new class_777(vertexData, colorIndex, face, sprite);
	}

	public static class_1087 model(List<class_777> upQuads, List<class_777> innerQuads) {
		// A null face yields the face-independent list, up yields the top list, and any other face
		// yields nothing.
		return (state, face, random) -> face == null ? innerQuads : face == field_11036 ? upQuads : List.of();
	}

	public static int textureColor(BlockUtils blockUtils, class_2680 state, boolean tint) {
		return blockUtils.getTextureColorUtils().getBlockTextureColor(state, tint, class_310.method_1551().field_1687, new class_2338(0, 70, 0));
	}

	public static void main(String[] args) {
		BlockUtils blockUtils = new BlockUtils();
		FabricBlockTranslucencyUtils translucencyUtils = new FabricBlockTranslucencyUtils(blockUtils);
		String[] names = {"stone", "water", "slab", "flower"};
		class_2680[] states = {STONE, WATER, SLAB, FLOWER};
		for(int i = 0; i < states.length; i++) {
			class_777 quad = blockUtils.getModelUtils().getBiggestQuad(MODELS.method_3335(states[i]), states[i], field_11036);
			System.out.printf("%s: biggest top quad %s, colour %08X, model translucent %b, layer translucent %b%n", names[i], quad == null ? "none" : blockUtils.getModelUtils().getQuadSize(quad),
					textureColor(blockUtils, states[i], true), translucencyUtils.getModelBasedTranslucency(states[i]), translucencyUtils.shouldConsiderBlockTranslucent(states[i]));
		}
	}
}
