/*
 * Fabric implementation of the model utils. The vertex stride comes from QuadView, and the
 * position offset is found once by scanning the block vertex format at construction. Quads are
 * fetched with the thread's Random. Each state yields one layer, built from its render type
 * lookup.
 */
package xaero.lib.client.level.block;

import com.mojang.datafixers.util.Pair;

import java.util.Collections;
import java.util.List;

import net.fabricmc.fabric.api.renderer.v1.mesh.QuadView;
import net.minecraft.class_1087;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_290;
import net.minecraft.class_296;
import net.minecraft.class_4696;
import net.minecraft.class_777;

public class FabricBlockModelUtils extends BlockModelUtils {
    private int blockVertexPositionOffset = -1;
    
    protected FabricBlockModelUtils(BlockUtils blockUtils) {
        super(blockUtils);
        // Offsets count ints, each element adding its byte size / Integer.BYTES. The first element
        // with usage field_1633, type field_1623 and three components sets the offset; a preceding
        // 12-byte element would make it 3. With no match it stays -1, and getQuadSize uses the UV
        // fallback.
        int offset = 0;
        for(int i = 0; i < class_290.field_1590.method_1357().size(); i++) {
            class_296 element = class_290.field_1590.method_1357().get(i);
            if(element.method_1382() == class_296.class_298.field_1633 && element.method_1386() == class_296.class_297.field_1623 && element.method_1387() / element.method_1386().method_1391() == 3) {
                blockVertexPositionOffset = offset;
                break;
            }
            offset += element.method_1387() / Integer.BYTES;
        }
    }

    @Override
    protected int getBlockVertexSize() {
        return QuadView.VANILLA_VERTEX_STRIDE;
    }

    @Override
    protected int getBlockVertexPositionOffset() {
        return blockVertexPositionOffset;
    }
    
    @Override
    public List<class_777> getQuads(class_1087 model, class_2680 state, class_2350 direction) {
        return model.method_4707(state, direction, threadRandomSource.get());
    }
    
    @Override
    public List<Pair<class_1087, class_1921>> getModelLayers(class_1087 model, class_2680 state) {
        // The whole model goes into one layer, paired with the state's render type.
        return Collections.singletonList(Pair.of(model, class_4696.method_23679(state)));
    }
}
