package jds.bibliocraft.tileentities;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;

/**
 * The typesetting table: keeps the book name that its GUI sends through the BiblioType channel.
 */
public class TileEntityTypeMachine extends TileEntity
{
	/**
	 * Starts empty rather than null, so a table that no packet has reached saves and reports "".
	 */
	private String bookname = "";

	public boolean canUpdate()
	{
		return false;
	}

	public void setBookname(String name)
	{
		// The name is stored before the call below runs for this block's position, so that call
		// already sees it.
		this.bookname = name;
		this.field_70331_k.func_72845_h(this.field_70329_l, this.field_70330_m, this.field_70327_n);
	}

	public String getBookname()
	{
		return this.bookname;
	}

	@Override
	public void func_70307_a(NBTTagCompound nbt)
	{
		super.func_70307_a(nbt);
		this.bookname = nbt.func_74779_i("bookname");
	}

	@Override
	public void func_70310_b(NBTTagCompound nbt)
	{
		super.func_70310_b(nbt);
		// This is the key the load reads back, and the description packet reuses it.
		nbt.func_74778_a("bookname", this.bookname);
	}

	// the description packet carries the save's keys, so onDataPacket reads it as a load
	@Override
	public Packet func_70319_e()
	{
		NBTTagCompound dataTag = new NBTTagCompound();
		this.func_70310_b(dataTag);
		return new Packet132TileEntityData(this.field_70329_l, this.field_70330_m, this.field_70327_n, 1, dataTag);
	}

	@Override
	public void onDataPacket(INetworkManager net, Packet132TileEntityData packet)
	{
		this.func_70307_a(packet.field_73331_e);
	}
}
