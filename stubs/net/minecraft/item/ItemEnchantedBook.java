// Stand-in of the host (Minecraft): a book whose tag stores enchantments.
package net.minecraft.item;

public class ItemEnchantedBook extends Item
{
	/**
	 * Stacks to 64 here; the host's enchanted book stacks to one.
	 */
	public ItemEnchantedBook(int id)
	{
		super(id);
	}
}
