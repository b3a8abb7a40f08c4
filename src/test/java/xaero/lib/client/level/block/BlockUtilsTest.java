/*
 * Checks, against the stub game classes and the Example fixtures, that the biggest top quad is
 * chosen and that texture colours average pixels and tint only tinted quads. It also checks that
 * model and render-layer translucency follow their rules and that each client accessor mixin has a
 * refmap entry. Fixtures live in static maps, so a state or tint one test registers stays visible
 * to the others.
 */
package xaero.lib.client.level.block;

import static net.minecraft.class_2350.field_11033;
import static net.minecraft.class_2350.field_11036;
import static org.junit.Assert.*;
import static xaero.lib.client.level.block.Example.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.beans.Introspector;
import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.class_1921;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_4696;
import net.minecraft.class_777;

import org.junit.Test;

public class BlockUtilsTest {
	private final BlockUtils blockUtils = new BlockUtils();
	private final BlockModelUtils modelUtils = blockUtils.getModelUtils();
	private final FabricBlockTranslucencyUtils translucencyUtils = new FabricBlockTranslucencyUtils(blockUtils);

	/**
	 * A new state with one untinted full top quad whose single white pixel has the given alpha,
	 * placed on the translucent layer.
	 */
	private class_2680 translucentBlock(int alpha) {
		class_2680 state = new class_2680();
		MODELS.models.put(state, model(List.of(quad(1, 1, field_11036, sprite(alpha << 24 | 0xFFFFFF), -1)), List.of()));
		class_4696.LAYERS.put(state, class_1921.method_23583());
		return state;
	}

	private JsonObject resource(String name) {
		return new JsonParser().parse(new InputStreamReader(getClass().getResourceAsStream("/" + name))).getAsJsonObject();
	}

	@Test
	public void biggestQuadIsTheBiggestFacingTheDirection() {
		class_777 big = quad(1, 1, field_11036, null, -1);
		class_777 small = quad(1, 0.5f, field_11036, null, -1);
		// Quads from the face-independent list count too, in either order.
		assertSame(big, modelUtils.getBiggestQuad(model(List.of(small), List.of(big)), STONE, field_11036));
		assertSame(big, modelUtils.getBiggestQuad(model(List.of(big), List.of(small)), STONE, field_11036));
		// The down-facing quad is skipped even though it is larger.
		assertSame(small, modelUtils.getBiggestQuad(model(List.of(small), List.of(quad(1, 1, field_11033, null, -1))), STONE, field_11036));
		assertNull(modelUtils.getBiggestQuad(model(List.of(), List.of()), STONE, field_11036));
		// 0.5 by 0.25 gives an area of 0.125.
		assertEquals(0.125f, modelUtils.getQuadSize(quad(0.5f, 0.25f, field_11036, null, -1)), 0);
	}

	@Test
	public void textureColorAveragesThePixelsAndTintsOnlyTintedQuads() {
		// Stone's two pixels average to red (0x7F+0x8F)/2 = 0x87, green 0x77 and blue 0x6F.
		assertEquals(0xFF87776F, textureColor(blockUtils, STONE, true));
		assertEquals(0x70BFCFDF, textureColor(blockUtils, WATER, false));
		assertEquals(0x702F5FC7, textureColor(blockUtils, WATER, true));
		// Stone's quad has tint index -1, so a registered tint leaves its colour unchanged.
		class_310.method_1551().method_1505().tints.put(STONE, 0x3F76E4);
		assertEquals(0xFF87776F, textureColor(blockUtils, STONE, true));
		// Flower has no top quad, so its particle pixel ABGR 0xFF10C020 is used, untinted.
		assertEquals(0xFF20C010, textureColor(blockUtils, FLOWER, true));
	}

	@Test
	public void modelBasedTranslucencyNeedsATranslucentTopWithAlphaUpTo240() {
		assertTrue(translucencyUtils.getModelBasedTranslucency(WATER));
		assertTrue(translucencyUtils.getModelBasedTranslucency(translucentBlock(240)));
		assertFalse(translucencyUtils.getModelBasedTranslucency(translucentBlock(241)));
		assertFalse(translucencyUtils.getModelBasedTranslucency(STONE));
		// A state with no registered model counts as translucent.
		assertTrue(translucencyUtils.getModelBasedTranslucency(new class_2680()));
	}

	@Test
	public void renderLayerTranslucencyFollowsSortOnUpload() {
		assertTrue(translucencyUtils.shouldConsiderBlockTranslucent(WATER));
		assertFalse(translucencyUtils.shouldConsiderBlockTranslucent(STONE));
	}

	@Test
	public void modJoinsEachAccessorMixinWithItsRefmapEntry() throws Exception {
		JsonObject config = resource("xaerolib.mixins.json");
		assertEquals("xaerolib.mixins.json", resource("fabric.mod.json").getAsJsonArray("mixins").get(0).getAsString());
		JsonObject mappings = resource(config.get("refmap").getAsString()).getAsJsonObject("mappings");
		assertEquals(3, config.getAsJsonArray("client").size());
		for(JsonElement name : config.getAsJsonArray("client")) {
			Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + name.getAsString());
			// getMainImage becomes mainImage, the key expected under the mixin's slash-separated
			// class name.
			String field = Introspector.decapitalize(mixin.getMethods()[0].getName().replaceFirst("^(get|is)", ""));
			assertTrue(field, mappings.getAsJsonObject(mixin.getName().replace('.', '/')).has(field));
		}
	}
}
