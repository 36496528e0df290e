// Stand-in of the host (Minecraft): a stack of an item, with its count, damage and NBT tag.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public final class ItemStack
{
	/** itemID */
	public int field_77993_c;
	/** stackSize */
	public int field_77994_a;
	/** itemDamage */
	private int field_77991_e;
	/** stackTagCompound */
	public NBTTagCompound field_77990_d;

	public ItemStack(int id, int count, int damage)
	{
		field_77993_c = id;
		field_77994_a = count;
		field_77991_e = damage;
	}

	public ItemStack(Item item, int count, int damage)
	{
		this(item.field_77779_bT, count, damage);
	}

	public ItemStack(Block block, int count, int damage)
	{
		this(block.field_71990_ca, count, damage);
	}

	/** getItem */
	public Item func_77973_b()
	{
		return Item.field_77698_e[field_77993_c];
	}

	/** getItemDamage */
	public int func_77960_j()
	{
		return field_77991_e;
	}

	/** getMaxStackSize */
	public int func_77976_d()
	{
		return func_77973_b().func_77639_j();
	}

	/** getDisplayName */
	public String func_82833_r()
	{
		// The stub names the stack only by its item, whereas the host uses a custom name stored
		// under the tag's display compound when there is one.
		return func_77973_b().func_77628_j(this);
	}

	/** onFoodEaten */
	public ItemStack func_77950_b(World world, EntityPlayer player)
	{
		return func_77973_b().func_77654_b(this, world, player);
	}

	/** splitStack: takes amount off this stack into a new one. */
	public ItemStack func_77979_a(int amount)
	{
		ItemStack split = func_77946_l();
		split.field_77994_a = amount;
		field_77994_a -= amount;
		return split;
	}

	/** copy, the tag included */
	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(field_77993_c, field_77994_a, field_77991_e);
		if (field_77990_d != null)
		{
			copy.field_77990_d = (NBTTagCompound)field_77990_d.func_74737_b();
		}
		return copy;
	}

	/** writeToNBT */
	public NBTTagCompound func_77955_b(NBTTagCompound nbt)
	{
		nbt.func_74777_a("id", (short)field_77993_c);
		nbt.func_74774_a("Count", (byte)field_77994_a);
		nbt.func_74777_a("Damage", (short)field_77991_e);
		if (field_77990_d != null)
		{
			nbt.func_74782_a("tag", field_77990_d);
		}
		return nbt;
	}

	/** loadItemStackFromNBT */
	public static ItemStack func_77949_a(NBTTagCompound nbt)
	{
		// The host returns null when the loaded ID names no item, but this stub always returns a
		// stack.
		ItemStack stack = new ItemStack(nbt.func_74765_d("id"), nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
		if (nbt.func_74764_b("tag"))
		{
			stack.field_77990_d = nbt.func_74775_l("tag");
		}
		return stack;
	}
}
