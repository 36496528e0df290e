// Stand-in of the host (Minecraft): a tile entity's data for the client.
package net.minecraft.network.packet;

import net.minecraft.nbt.NBTTagCompound;

public class Packet132TileEntityData extends Packet
{
	/** xPosition, yPosition, zPosition, actionType, customParam1 */
	public int field_73334_a;
	public int field_73332_b;
	public int field_73333_c;
	public int field_73330_d;
	public NBTTagCompound field_73331_e;

	public Packet132TileEntityData(int x, int y, int z, int action, NBTTagCompound data)
	{
		field_73334_a = x;
		field_73332_b = y;
		field_73333_c = z;
		field_73330_d = action;
		field_73331_e = data;
	}
}
