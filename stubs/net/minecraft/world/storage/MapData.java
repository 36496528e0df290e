// Stand-in of the host (Minecraft): the data of one map, kept by the world under its name.
package net.minecraft.world.storage;

public class MapData
{
	public final String name;

	public MapData(String name)
	{
		this.name = name;
	}
}
