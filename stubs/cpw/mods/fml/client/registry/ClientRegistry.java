// Stand-in of the host (FML): binds a tile entity renderer to its class.
package cpw.mods.fml.client.registry;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry
{
	public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> tileClass, TileEntitySpecialRenderer renderer)
	{
		TileEntityRenderer.field_76963_a.field_76966_m.put(tileClass, renderer);
		renderer.func_76893_a(TileEntityRenderer.field_76963_a);
	}
}
