/*
 * Mixin accessor for a sprite's mainImage array; the texture-colour code averages only its first
 * image.
 */
package xaero.lib.mixin;

import net.minecraft.class_1011;
import net.minecraft.class_1058;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1058.class)
public interface MixinTextureAtlasSprite {
	@Accessor
	public class_1011[] getMainImage();
}
