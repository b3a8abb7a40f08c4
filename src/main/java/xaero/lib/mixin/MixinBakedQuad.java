/*
 * Mixin accessor exposing a baked quad's sprite, used by the UV fallback in getQuadSize.
 */
package xaero.lib.mixin;

import net.minecraft.class_1058;
import net.minecraft.class_777;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_777.class)
public interface MixinBakedQuad {
    @Accessor
    public class_1058 getSprite();
}
