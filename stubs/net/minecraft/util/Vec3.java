// Stand-in of the host (Minecraft): a point.
package net.minecraft.util;

public class Vec3
{
	/** xCoord, yCoord, zCoord */
	public double field_72450_a;
	public double field_72448_b;
	public double field_72449_c;

	/** createVectorHelper */
	public static Vec3 func_72443_a(double x, double y, double z)
	{
		Vec3 vec = new Vec3();
		vec.field_72450_a = x;
		vec.field_72448_b = y;
		vec.field_72449_c = z;
		return vec;
	}
}
