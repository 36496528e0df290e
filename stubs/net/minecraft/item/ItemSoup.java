// Stand-in of the host (Minecraft): a stew, one to a stack; eating it leaves an empty bowl.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemSoup extends ItemFood
{
	public ItemSoup(int id, int heal)
	{
		super(id, heal, 0.6F, false);
		func_77625_d(1);
	}

	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
	{
		super.func_77654_b(stack, world, player);
		return new ItemStack(Item.field_77670_E, 1, 0);
	}
}
