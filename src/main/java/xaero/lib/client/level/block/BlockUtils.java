/*
 * Builds and holds the Fabric model helper and texture-colour helper, passing itself so the colour
 * helper can reach the model helper through getModelUtils.
 */
package xaero.lib.client.level.block;

public class BlockUtils {
	private final BlockModelUtils modelUtils;
	private final BlockTextureColorUtils textureColorUtils;

	public BlockUtils() {
		this.modelUtils = new FabricBlockModelUtils(this);
		this.textureColorUtils = new FabricBlockTextureColorUtils(this);
	}

	public BlockModelUtils getModelUtils() {
		return modelUtils;
	}

	public BlockTextureColorUtils getTextureColorUtils() {
		return textureColorUtils;
	}
}
