package jds.bibliocraft.tileentities;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;

/**
 * Sixteen book slots, upper shelf 0 to 7 and lower shelf 8 to 15, with a facing angle. The slots and the angle
 * are saved and sent in the description packet; the show-text request lasts one frame and is neither.
 */
public class TileEntityBookcase extends TileEntity implements IInventory
{
	private ItemStack[] bookcaseInventory = new ItemStack[16];
	public int angle;
	// the slot whose book the renderer labels this frame, set by HighlightHandler; -1 for none
	private int showText = -1;

	/**
	 * No ticking. State changes only through inventory calls, loads and packets.
	 */
	public boolean canUpdate()
	{
		return false;
	}

	public ItemStack getBook(int slot)
	{
		return func_70301_a(slot);
	}

	/**
	 * 1 for each slot that holds a book, 0 for an empty one.
	 */
	public int[] getCheckedBooks()
	{
		// Books in slots 0 and 9 give 1 at indices 0 and 9 and 0 everywhere else.
		int[] checked = new int[bookcaseInventory.length];
		for (int i = 0; i < bookcaseInventory.length; i++)
		{
			checked[i] = bookcaseInventory[i] != null ? 1 : 0;
		}
		return checked;
	}

	public int getAngle()
	{
		return angle;
	}

	public int getShowText()
	{
		return showText;
	}

	public void setShowText(int slot)
	{
		showText = slot;
	}

	// below is the inventory code for vanilla stuff, as in TileEntityDiscRack

	@Override
	public int func_70302_i_()
	{
		return bookcaseInventory.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		// A slot outside 0 to 15 throws ArrayIndexOutOfBoundsException.
		return bookcaseInventory[slot];
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		bookcaseInventory[slot] = stack;
		if (stack != null && stack.field_77994_a > func_70297_j_())
		{
			stack.field_77994_a = func_70297_j_();
		}
		// Marking the block for update makes the server resend the description packet, so clients
		// redraw the books.
		field_70331_k.func_72845_h(field_70329_l, field_70330_m, field_70327_n);
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack stack = func_70301_a(slot);
		// Taking at least the whole stack empties the slot through the setter, which sends the
		// block update. A smaller amount splits part of the stack off.
		if (stack != null && stack.field_77994_a <= amount)
		{
			func_70299_a(slot, null);
		}
		else if (stack != null)
		{
			stack = stack.func_77979_a(amount);
		}
		return stack;
	}

	@Override
	public ItemStack func_70304_b(int slot)
	{
		ItemStack stack = func_70301_a(slot);
		// Returns what was in the slot, possibly null, and leaves the slot empty.
		func_70299_a(slot, null);
		return stack;
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// Usable only while this tile still stands at its position and the player is within 8
		// blocks; 64 is the squared distance to the block's centre.
		return field_70331_k.func_72796_p(field_70329_l, field_70330_m, field_70327_n) == this && player.func_70092_e(field_70329_l + 0.5, field_70330_m + 0.5, field_70327_n + 0.5) < 64;
	}

	@Override
	public void func_70295_k_(){}

	@Override
	public void func_70305_f(){}

	@Override
	public String func_70303_b()
	{
		return "jds.tileentitybookcase";
	}

	@Override
	public boolean func_94042_c()
	{
		return false;
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack item)
	{
		// Reports no item as valid for any slot.
		return false;
	}

	// data saving and syncing

	@Override
	public void func_70307_a(NBTTagCompound nbt)
	{
		super.func_70307_a(nbt);
		NBTTagList tagList = nbt.func_74761_m("bookcaseInventory");
		// A fresh array, so slots missing from the tag end up empty instead of keeping books from
		// before.
		bookcaseInventory = new ItemStack[func_70302_i_()];
		for (int i = 0; i < tagList.func_74745_c(); i++)
		{
			NBTTagCompound tag = (NBTTagCompound)tagList.func_74743_b(i);
			byte slot = tag.func_74771_c("Slot");
			// Slot bytes outside 0 to 15 are skipped.
			if (slot >= 0 && slot < bookcaseInventory.length)
			{
				bookcaseInventory[slot] = ItemStack.func_77949_a(tag);
			}
		}
		// A missing key reads as 0, the east-facing angle.
		angle = nbt.func_74762_e("Angle");
	}

	@Override
	public void func_70310_b(NBTTagCompound nbt)
	{
		super.func_70310_b(nbt);
		NBTTagList itemList = new NBTTagList();
		for (int i = 0; i < bookcaseInventory.length; i++)
		{
			if (bookcaseInventory[i] != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				// Only filled slots are written, each tagged with its index, so load can place
				// books back into the same slots.
				tag.func_74774_a("Slot", (byte)i);
				bookcaseInventory[i].func_77955_b(tag);
				itemList.func_74742_a(tag);
			}
		}
		nbt.func_74782_a("bookcaseInventory", itemList);
		nbt.func_74768_a("Angle", angle);
	}

	// the description packet carries the save's keys, so onDataPacket reads it as a load
	@Override
	public Packet func_70319_e()
	{
		NBTTagCompound dataTag = new NBTTagCompound();
		func_70310_b(dataTag);
		return new Packet132TileEntityData(field_70329_l, field_70330_m, field_70327_n, 1, dataTag);
	}

	@Override
	public void onDataPacket(INetworkManager net, Packet132TileEntityData packet)
	{
		// Replaces the whole state with the server's, including the inventory.
		func_70307_a(packet.field_73331_e);
	}
}
