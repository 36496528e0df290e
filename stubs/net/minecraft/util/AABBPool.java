// Stand-in of the host (Minecraft): hands out boxes.
package net.minecraft.util;

public class AABBPool
{
	/** getAABB */
	public AxisAlignedBB func_72299_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		// A new box each call here; the host's pool reuses its boxes.
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}
}
