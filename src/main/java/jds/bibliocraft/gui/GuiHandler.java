/*
 * Opens the typesetting screen on the client when the block at the given coordinates holds a
 * TileEntityTypeMachine; the server side never opens a container.
 */
package jds.bibliocraft.gui;

import cpw.mods.fml.common.network.IGuiHandler;

import jds.bibliocraft.tileentities.TileEntityTypeMachine;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class GuiHandler implements IGuiHandler
{
	// the mod has no container GUIs
	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		// The screen is chosen by the tile entity at the coordinates, not by the id, so any other
		// block yields null and no screen.
		TileEntity tile = world.func_72796_p(x, y, z);
		if (tile instanceof TileEntityTypeMachine)
		{
			return new GuiTypesetting((TileEntityTypeMachine)tile);
		}
		return null;
	}
}
