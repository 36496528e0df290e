// Stand-in of the host (Minecraft): food; eating takes one from the stack.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemFood extends Item
{
	public ItemFood(int id, int heal, float saturation, boolean wolfFood)
	{
		super(id);
	}

	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
	{
		// Only the stack shrinks here; the host's also feeds the player and plays a sound.
		stack.field_77994_a--;
		return stack;
	}
}
