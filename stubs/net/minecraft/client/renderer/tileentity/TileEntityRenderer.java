// Stand-in of the host (Minecraft): renders a tile entity with the renderer bound to its class.
package net.minecraft.client.renderer.tileentity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

public class TileEntityRenderer
{
	/** instance */
	public static TileEntityRenderer field_76963_a = new TileEntityRenderer();
	/** specialRendererMap */
	public final Map<Class<?>, TileEntitySpecialRenderer> field_76966_m = new LinkedHashMap<Class<?>, TileEntitySpecialRenderer>();

	/** renderTileEntity, seen from the origin; a class with no renderer draws nothing. */
	public void func_76949_a(TileEntity tile, float tick)
	{
		// This matches the exact class only, where Minecraft also tries superclasses.
		TileEntitySpecialRenderer renderer = field_76966_m.get(tile.getClass());
		if (renderer != null)
		{
			renderer.func_76894_a(tile, tile.field_70329_l, tile.field_70330_m, tile.field_70327_n, tick);
		}
	}
}
