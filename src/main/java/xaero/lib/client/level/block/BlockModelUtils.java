/*
 * Measures baked block quads and picks the largest one facing a given side. Subclasses supply the
 * vertex layout (stride and position offset) and how quads and render layers are fetched.
 * getQuadSize reads each vertex's ints as floats through that layout. getBiggestQuad merges
 * side-culled and unculled quads and compares them by that size. Each thread keeps its own Random,
 * which subclasses can pass to quad lookups.
 */
package xaero.lib.client.level.block;

import com.google.common.collect.Iterators;
import com.mojang.datafixers.util.Pair;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_777;

import xaero.lib.mixin.MixinBakedQuad;

public abstract class BlockModelUtils {
	protected ThreadLocal<Random> threadRandomSource;
	protected final BlockUtils blockUtils;
	
	protected BlockModelUtils(BlockUtils blockUtils) {
		this.blockUtils = blockUtils;
		// Each thread gets its own Random, created with seed 0 on first use, so no Random instance
		// is shared across threads.
		threadRandomSource = ThreadLocal.withInitial(()-> new Random(0));
	}
	
	protected abstract int getBlockVertexSize();
	protected abstract int getBlockVertexPositionOffset();
	public abstract List<class_777> getQuads(class_1087 model, class_2680 state, class_2350 direction);
	public abstract List<Pair<class_1087, class_1921>> getModelLayers(class_1087 model, class_2680 state);
	
	/**
	 * Returns the area of the quad's bounding box projected onto the X–Z plane. For example,
	 * vertices spanning X 0 to 1 and Z 0 to 0.5 give 0.5, while a quad with constant X or Z gives
	 * 0.
	 */
	public float getQuadSize(class_777 quad) {
		int[] vertexData = quad.method_3357();
		int vertexSize = getBlockVertexSize();
		int positionOffset = getBlockVertexPositionOffset();
		if(positionOffset == -1) {
			// no position element found in the vertex format; estimate the size from the sprite's UV bounds
			class_1058 sprite = ((MixinBakedQuad)quad).getSprite();
			float minU = Math.min(sprite.method_4594(), sprite.method_4577());
			float maxU = Math.max(sprite.method_4594(), sprite.method_4577());
			float minV = Math.min(sprite.method_4593(), sprite.method_4575());
			float maxV = Math.max(sprite.method_4593(), sprite.method_4575());
			// This area is in texture-coordinate units, not block units.
			return (maxU - minU) * (maxV - minV);	
		}
		// Vertex i starts at i * vertexSize; X sits at positionOffset and Z two ints later, with Y
		// skipped. The floats are stored as raw int bits, hence Float.intBitsToFloat.
		float pos0X = Float.intBitsToFloat(vertexData[positionOffset]);
		float pos0Z = Float.intBitsToFloat(vertexData[2 + positionOffset]);
		float pos1X = Float.intBitsToFloat(vertexData[vertexSize + positionOffset]);
		float pos1Z = Float.intBitsToFloat(vertexData[vertexSize + 2 + positionOffset]);
		float pos2X = Float.intBitsToFloat(vertexData[2 * vertexSize + positionOffset]);
		float pos2Z = Float.intBitsToFloat(vertexData[2 * vertexSize + 2 + positionOffset]);
		float pos3X = Float.intBitsToFloat(vertexData[3 * vertexSize + positionOffset]);
		float pos3Z = Float.intBitsToFloat(vertexData[3 * vertexSize + 2 + positionOffset]);
		float minX = Math.min(Math.min(Math.min(pos0X, pos1X), pos2X), pos3X);
		float maxX = Math.max(Math.max(Math.max(pos0X, pos1X), pos2X), pos3X);
		float minZ = Math.min(Math.min(Math.min(pos0Z, pos1Z), pos2Z), pos3Z);
		float maxZ = Math.max(Math.max(Math.max(pos0Z, pos1Z), pos2Z), pos3Z);
		return (maxX - minX) * (maxZ - minZ);
	}

	/**
	 * Null lists count as empty. Only quads whose face equals direction are compared, and the size
	 * must strictly exceed the best so far, starting from 0. So null comes back when there are no
	 * matching quads or all have size 0, and ties keep the earliest quad, side-culled ones first.
	 */
	public class_777 getBiggestQuad(class_1087 model, class_2680 state, class_2350 direction) {
	    List<class_777> touchingQuads = this.getQuads(model, state, direction);
	    if(touchingQuads == null)
	        touchingQuads = Collections.emptyList();
	    List<class_777> innerQuads = this.getQuads(model, state, null);
	    if(innerQuads == null)
	        innerQuads = Collections.emptyList();
	    Iterator<class_777> quadIterator = Iterators.concat(touchingQuads.iterator(), innerQuads.iterator());
	    if(!quadIterator.hasNext()) 
	        return null;
	    float biggestQuadSize = 0;
	    class_777 biggestQuad = null;
	    while(quadIterator.hasNext()) {
	        class_777 quad = quadIterator.next();
	        if(quad.method_3358() != direction) {
	            continue;
	        }
	        float quadSize = this.getQuadSize(quad);
	        if(quadSize <= biggestQuadSize) {
	            continue;
	        }
	        biggestQuadSize = quadSize;
	        biggestQuad = quad;
	    }
	    return biggestQuad;
	}
}
