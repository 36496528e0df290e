package jds.bibliocraft;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jds.bibliocraft.tileentities.TileEntityBookcase;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.event.ForgeSubscribe;

@SideOnly(Side.CLIENT)
public class HighlightHandler
{
	/**
	 * Tells the bookcase under the crosshair which book slot is aimed at, so that its renderer labels that book
	 * this frame: upper shelf 0 to 7, lower shelf 8 to 15, left to right seen from the front. Unturned (angle 3)
	 * the front faces north, and each lower angle turns it a quarter as TileEntityBookcaseRenderer does.
	 */
	@ForgeSubscribe
	public void onDrawBlockHighlight(DrawBlockHighlightEvent event)
	{
		MovingObjectPosition target = event.target;
		TileEntity tile = event.player.field_70170_p.func_72796_p(target.field_72311_b, target.field_72312_c, target.field_72309_d);
		if (tile instanceof TileEntityBookcase)
		{
			TileEntityBookcase bookcase = (TileEntityBookcase)tile;
			// Hit point relative to the block's corner, each axis from 0 to 1 inside the block.
			double x = target.field_72307_f.field_72450_a - target.field_72311_b;
			double y = target.field_72307_f.field_72448_b - target.field_72312_c;
			double z = target.field_72307_f.field_72449_c - target.field_72309_d;
			// how far across the front the hit lies, from the left edge seen from the front
			double across;
			switch (bookcase.getAngle())
			{
			case 0: // front faces east
				across = 1 - z;
				break;
			case 1: // south
				across = x;
				break;
			case 2: // west
				across = z;
				break;
			default: // north
				across = 1 - x;
			}
			// Clamped because a hit on the far edge gives across = 1, and 1 * 8 = 8 would land in
			// the lower shelf's range. Across 0.3 gives column 2.
			int column = Math.min(7, (int)(across * 8));
			// The upper half of the block, y from 0.5, is the upper shelf. Column 2 on the lower
			// half is slot 10.
			bookcase.setShowText(y >= 0.5 ? column : column + 8);
		}
	}
}
