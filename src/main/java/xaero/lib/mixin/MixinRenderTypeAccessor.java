/*
 * Mixin accessor reading a render type's sort-on-upload flag, used by both translucency checks.
 */
package xaero.lib.mixin;

import net.minecraft.class_1921;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1921.class)
public interface MixinRenderTypeAccessor {
	@Accessor
	public boolean isSortOnUpload();
}
