package xaero.lib.client.level.block;

import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_2680;
import net.minecraft.class_773;

/**
 * Overrides only the particle icon lookup.
 */
public class FabricBlockTextureColorUtils extends BlockTextureColorUtils {

    protected FabricBlockTextureColorUtils(BlockUtils blockUtils) {
        super(blockUtils);
    }
    
    @Override
    public class_1058 getParticleIcon(class_773 bms, class_1087 model, class_2680 state) {
        return bms.method_3339(state); // the model is unused; the icon is looked up by state
    }
}
