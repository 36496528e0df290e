// Stand-in of the host (Minecraft): a box.
package net.minecraft.util;

public class AxisAlignedBB
{
	private static final AABBPool POOL = new AABBPool();
	/** minX, minY, minZ, maxX, maxY, maxZ */
	public final double field_72340_a;
	public final double field_72338_b;
	public final double field_72339_c;
	public final double field_72336_d;
	public final double field_72337_e;
	public final double field_72334_f;

	AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		field_72340_a = minX;
		field_72338_b = minY;
		field_72339_c = minZ;
		field_72336_d = maxX;
		field_72337_e = maxY;
		field_72334_f = maxZ;
	}

	/** getAABBPool */
	public static AABBPool func_72332_a()
	{
		return POOL;
	}
}
