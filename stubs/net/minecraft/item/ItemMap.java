// Stand-in of the host (Minecraft): a map, whose data the world keeps as map_<damage>.
package net.minecraft.item;

import net.minecraft.world.World;
import net.minecraft.world.storage.MapData;

public class ItemMap extends Item
{
	public ItemMap(int id)
	{
		super(id);
	}

	/** getMapData: null where the world has none. */
	public MapData func_77873_a(ItemStack stack, World world)
	{
		// Gives null when none is kept; on the server the host makes and stores new map data
		// instead.
		return (MapData)world.func_72943_a(MapData.class, "map_" + stack.func_77960_j());
	}
}
