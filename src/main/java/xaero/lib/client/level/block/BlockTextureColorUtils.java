/*
 * Averages a block's top texture into one ARGB colour. The biggest upward-facing model quad
 * supplies the sprite, or the subclass's particle sprite does when there is no such quad. The
 * pixels of the sprite's first image are averaged, and the tint can then scale red, green and
 * blue.
 */
package xaero.lib.client.level.block;

import net.minecraft.class_1011;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_773;
import net.minecraft.class_777;

import xaero.lib.mixin.MixinBakedQuad;
import xaero.lib.mixin.MixinTextureAtlasSprite;

public abstract class BlockTextureColorUtils {
	protected final BlockUtils blockUtils;

	protected BlockTextureColorUtils(BlockUtils blockUtils) {
		this.blockUtils = blockUtils;
	}

	public abstract class_1058 getParticleIcon(class_773 bms, class_1087 model, class_2680 state);

	public int getBlockTextureColor(class_2680 state, boolean tint, class_638 world, class_2338 pos) {
		class_773 bms = class_310.method_1551().method_1541().method_3351();
		class_1087 model = bms.method_3335(state);
		class_777 quad = blockUtils.getModelUtils().getBiggestQuad(model, state, class_2350.field_11036);
		// When there is no top quad, as for a model with only a down face, the particle sprite is
		// used.
		class_1058 sprite = quad == null ? getParticleIcon(bms, model, state) : ((MixinBakedQuad)quad).getSprite();
		class_1011 image = ((MixinTextureAtlasSprite)sprite).getMainImage()[0];
		int alpha = 0, red = 0, green = 0, blue = 0;
		for(int x = 0; x < image.method_4307(); x++) {
			for(int y = 0; y < image.method_4323(); y++) {
				// Pixels are ABGR, with red in the low byte and blue in bits 16 to 23; the return
				// repacks them as ARGB.
				int abgr = image.method_4315(x, y);
				alpha += abgr >>> 24;
				blue += (abgr >> 16) & 255;
				green += (abgr >> 8) & 255;
				red += abgr & 255;
			}
		}
		int pixelCount = image.method_4307() * image.method_4323();
		// An image with zero pixels would throw ArithmeticException here.
		alpha /= pixelCount;
		red /= pixelCount;
		green /= pixelCount;
		blue /= pixelCount;
		// Only a quad with a tint index is tinted; red 191 with tint red 63 gives 191*63/255 = 47.
		if(tint && quad != null && quad.method_3360()) {
			int tintColor = class_310.method_1551().method_1505().method_1697(state, world, pos, quad.method_3359());
			red = red * ((tintColor >> 16) & 255) / 255;
			green = green * ((tintColor >> 8) & 255) / 255;
			blue = blue * (tintColor & 255) / 255;
		}
		return alpha << 24 | red << 16 | green << 8 | blue;
	}
}
