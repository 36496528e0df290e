// Stand-in of the host (Minecraft): draws a map's data into the render log.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.storage.MapData;

import org.lwjgl.opengl.GL11;

public class MapItemRenderer
{
	/** renderMap */
	public void func_78319_a(EntityPlayer player, TextureManager textures, MapData data)
	{
		GL11.log("renderMap", data.name);
	}
}
