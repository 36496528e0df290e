package jds.bibliocraft.tileentities;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;

/**
 * The writing desk: holds the written book that its GUI edits, and the page open.
 */
public class TileEntityWritingDesk extends TileEntity
{
	/**
	 * Null means no book. The save then leaves the "book" tag out, and a load without that tag
	 * sets it back to null.
	 */
	private ItemStack book;
	private int currentPage;

	public boolean canUpdate()
	{
		return false;
	}

	/**
	 * Puts the given book in the desk in place of the one there.
	 */
	public void overwriteWrittenBook(ItemStack newBook)
	{
		// The stack is kept as the same object, not a copy. It is set before the call below so
		// that call sees the new book.
		this.book = newBook;
		this.field_70331_k.func_72845_h(this.field_70329_l, this.field_70330_m, this.field_70327_n);
	}

	public void setCurrentPage(int page)
	{
		this.currentPage = page;
		this.field_70331_k.func_72845_h(this.field_70329_l, this.field_70330_m, this.field_70327_n);
	}

	@Override
	public void func_70307_a(NBTTagCompound nbt)
	{
		super.func_70307_a(nbt);
		// no "book" tag means no book
		this.book = nbt.func_74764_b("book") ? ItemStack.func_77949_a(nbt.func_74775_l("book")) : null;
		this.currentPage = nbt.func_74762_e("currentPage");
	}

	@Override
	public void func_70310_b(NBTTagCompound nbt)
	{
		super.func_70310_b(nbt);
		// Leaving the tag out for an empty desk is the form the load reads as no book.
		if (this.book != null)
		{
			nbt.func_74782_a("book", this.book.func_77955_b(new NBTTagCompound()));
		}
		// Written with or without a book, so the page survives while the desk is empty.
		nbt.func_74768_a("currentPage", this.currentPage);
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
