// Stand-in of the host (Minecraft): a player's 36 main slots, 4 armour slots and the held slot.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer
{
	/** mainInventory */
	public ItemStack[] field_70462_a = new ItemStack[36];
	/** armorInventory */
	public ItemStack[] field_70460_b = new ItemStack[4];
	/** currentItem */
	public int field_70461_c;

	/** getCurrentItem */
	public ItemStack func_70448_g()
	{
		// This has no hotbar check, where Minecraft gives null outside 0 to 8.
		return field_70462_a[field_70461_c];
	}
}
