// Stand-in of the host (Minecraft): the item of a block, under the block's ID.
package net.minecraft.item;

public class ItemBlock extends Item
{
	/**
	 * Unlike the host's ItemBlock, this stub cannot place its block.
	 */
	public ItemBlock(int id)
	{
		super(id);
	}
}
