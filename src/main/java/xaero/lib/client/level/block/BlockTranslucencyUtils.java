/*
 * Decides from a block state's baked model whether its top surface should count as translucent.
 * getModelBasedTranslucency walks every render layer returned by the model utils and tracks the
 * largest up-facing quad and whether its layer is translucent. A translucent result is then
 * checked against the alpha of the block's texture color. Subclasses add their own rule in
 * shouldConsiderBlockTranslucent.
 */
package xaero.lib.client.level.block;

import com.google.common.collect.Iterators;
import com.mojang.datafixers.util.Pair;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1087;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_773;
import net.minecraft.class_777;

import xaero.lib.mixin.MixinRenderTypeAccessor;

public abstract class BlockTranslucencyUtils {

    protected final BlockUtils blockUtils;
    
    public BlockTranslucencyUtils(BlockUtils blockUtils) {
        this.blockUtils = blockUtils;
    }
    
    public boolean getModelBasedTranslucency(class_2680 state) {
        class_773 bms = class_310.method_1551().method_1541().method_3351();
        class_1087 model = bms.method_3335(state);
        // A state with no model is treated as translucent.
        if (model == null)
            return true;
        float biggestUpQuadSize = 0;
        boolean biggestUpQuadIsTranslucent = false;
        BlockModelUtils modelUtils = blockUtils.getModelUtils();
        List<Pair<class_1087, class_1921>> layers = modelUtils.getModelLayers(model, state);
        for(Pair<class_1087, class_1921> layerEntry : layers) {
            class_1087 layerModel = layerEntry.getFirst();
            List<class_777> innerQuads = modelUtils.getQuads(layerModel, state, null);
            if (innerQuads == null)
                innerQuads = Collections.emptyList();
            List<class_777> upTouchingQuads = modelUtils.getQuads(layerModel, state, class_2350.field_11036);
            if (upTouchingQuads == null)
                upTouchingQuads = Collections.emptyList();
            Iterator<class_777> quadIterator = Iterators.concat(upTouchingQuads.iterator(), innerQuads.iterator());
            if(!quadIterator.hasNext())
                continue;
            class_1921 layer = layerEntry.getSecond();
            // The flag applies to every quad of this layer: translucent if the layer is the
            // method_23583 type or has sort-on-upload set.
            boolean isTranslucent = layer == class_1921.method_23583() || ((MixinRenderTypeAccessor)layer).isSortOnUpload();
            while (quadIterator.hasNext()) {
                class_777 quad = quadIterator.next();
                if (quad.method_3358() != class_2350.field_11036)
                    continue;
                float quadSize = modelUtils.getQuadSize(quad);
                // Smaller quads never replace the current pick. A zero-size quad never counts,
                // since the start is size 0 and opaque.
                if (quadSize < biggestUpQuadSize)
                    continue;
                // On a size tie, a quad replaces the pick only when the pick is translucent. So an
                // opaque quad always wins a translucent-versus-opaque tie, whichever comes first.
                if (!biggestUpQuadIsTranslucent && quadSize == biggestUpQuadSize) 
                    continue;
                biggestUpQuadIsTranslucent = isTranslucent;
                biggestUpQuadSize = quadSize;
            }
        }
        // The color is sampled at position (0, 70, 0) in the current world, and alpha is its top
        // byte. Alpha 240 (0xF0) stays translucent; 0xFF does not.
        if (biggestUpQuadIsTranslucent) {
            class_638 world = class_310.method_1551().field_1687;
            int textureColor = blockUtils.getTextureColorUtils().getBlockTextureColor(state, true, world, new class_2338(0, 70, 0));
            int alpha = (textureColor >> 24) & 255;
            biggestUpQuadIsTranslucent = alpha <= 240;
        }
        return biggestUpQuadIsTranslucent;
    }

    public abstract boolean shouldConsiderBlockTranslucent(class_2680 blockState);
}
