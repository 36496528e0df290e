// Stand-in of the host (Minecraft): block materials.
package net.minecraft.block.material;

public class Material
{
	/** wood */
	public static final Material field_76245_d = new Material();
}
