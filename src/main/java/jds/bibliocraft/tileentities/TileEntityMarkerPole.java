/*
 * Keeps one integer facing for a marker pole, saves it to NBT under the key "direction", and sends
 * it to clients in a description packet that onDataPacket reads back. setDirection stores the
 * value, then calls func_72845_h with the pole's coordinates. The NBT methods and the packet pair
 * must all use the same key, or the facing is lost.
 */
package jds.bibliocraft.tileentities;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityMarkerPole extends TileEntity
{
	
	/**
	 * Starts at 0, and a save without the key also reads back as 0.
	 */
	public int direction = 0;
	
	public void setDirection(int dir)
	{
		this.direction = dir;
		this.field_70331_k.func_72845_h(this.field_70329_l, this.field_70330_m, this.field_70327_n);
	}
	
	/**
	 * Returning false keeps this tile out of per-tick updates, since nothing here changes over
	 * time.
	 */
	public boolean canUpdate()
	{
        return false;
    }
	
	public int getDirection()
	{
		return this.direction;
	}
	
	public void func_70307_a(NBTTagCompound nbt)  //readFromNBT
	{
		super.func_70307_a(nbt);
		this.direction = nbt.func_74762_e("direction");
	}

	public void func_70310_b(NBTTagCompound nbt)  //writeToNBT
	{
		super.func_70310_b(nbt);
		nbt.func_74768_a("direction", this.direction);
	}
	
    public Packet func_70319_e()  //getDescriptionPacket
    {
		NBTTagCompound dataTag = new NBTTagCompound();
		dataTag.func_74768_a("direction", this.direction);
		// Only direction is sent, under the key onDataPacket reads.
		return new Packet132TileEntityData(this.field_70329_l, this.field_70330_m, this.field_70327_n, 1, dataTag);
    }

	public void onDataPacket(INetworkManager net, Packet132TileEntityData pkt)
	{
		NBTTagCompound nbtData = pkt.field_73331_e;
		this.direction = nbtData.func_74762_e("direction");
	}

	/**
	 * Client-only, since only rendering uses this box.
	 */
	@SideOnly(Side.CLIENT)

    /**
     * Returns an AABB used to determine if the player can see this TileEntity.
     */
	public AxisAlignedBB getRenderBoundingBox()
	{
	    // Box reaches 2 blocks each way from the block's corner, so the pole renders while
	    // anything in x-2..x+2 is in view.
	    return AxisAlignedBB.func_72332_a().func_72299_a(this.field_70329_l - 2, this.field_70330_m-2, this.field_70327_n-2, this.field_70329_l + 2, this.field_70330_m + 2, this.field_70327_n + 2);
	}

}
