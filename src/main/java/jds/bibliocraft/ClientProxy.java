package jds.bibliocraft;

import cpw.mods.fml.client.registry.ClientRegistry;

import jds.bibliocraft.rendering.ItemCookieJarRenderer;
import jds.bibliocraft.rendering.TileEntityBookcaseRenderer;
import jds.bibliocraft.rendering.TileEntityMapFrameRenderer;
import jds.bibliocraft.tileentities.TileEntityBookcase;
import jds.bibliocraft.tileentities.TileEntityMapFrame;

import net.minecraftforge.client.MinecraftForgeClient;

public class ClientProxy extends CommonProxy
{
	/**
	 * Overrides the empty server version, so renderer classes are only created through this proxy;
	 * each binding pairs a tile entity class with the renderer that draws it.
	 */
	@Override
	public void registerRenderers()
	{
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityBookcase.class, new TileEntityBookcaseRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityMapFrame.class, new TileEntityMapFrameRenderer());
		// the morestuff block's item is drawn by its damage: cookie jar, marker pole, dinner plate, disc rack
		MinecraftForgeClient.registerItemRenderer(Config.morestuffID, new ItemCookieJarRenderer());
	}
}
