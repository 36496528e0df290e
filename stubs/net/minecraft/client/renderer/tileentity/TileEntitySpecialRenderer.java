// Stand-in of the host (Minecraft): draws one class of tile entity.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer
{
	/** tileEntityRenderer */
	protected TileEntityRenderer field_76897_a;

	/** renderTileEntityAt */
	public abstract void func_76894_a(TileEntity tile, double x, double y, double z, float tick);

	/** bindTexture, with the client's texture manager */
	protected void func_110628_a(ResourceLocation location)
	{
		Minecraft.func_71410_x().field_71446_o.func_110577_a(location);
	}

	/** setTileEntityRenderer */
	public void func_76893_a(TileEntityRenderer dispatcher)
	{
		field_76897_a = dispatcher;
	}

	/** getFontRenderer */
	public FontRenderer func_76895_b()
	{
		return Minecraft.func_71410_x().field_71466_p;
	}
}
