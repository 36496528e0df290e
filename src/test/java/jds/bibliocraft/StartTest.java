/*
 * Boots the mod on each side and checks what the start registered: default IDs and options in the
 * config file, blocks at the configured IDs, tile entity classes, recipes, the GUI handler, the
 * seat entity and the seven packet channels. The client test edits the config file and boots again
 * from it to show the edited values are read. The server test checks that no renderer, item
 * renderer or event listener is bound. assertCommonStart holds the checks both sides share.
 */
package jds.bibliocraft;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import jds.bibliocraft.blocks.BlockLoader;
import jds.bibliocraft.entity.EntitySeat;
import jds.bibliocraft.gui.GuiHandler;
import jds.bibliocraft.rendering.ItemCookieJarRenderer;
import jds.bibliocraft.rendering.TileEntityBookcaseRenderer;
import jds.bibliocraft.rendering.TileEntityMapFrameRenderer;
import jds.bibliocraft.tileentities.*;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;

public class StartTest
{
	@Test
	public void clientStartWritesTheConfigAndUsesItsEditedValues() throws Exception
	{
		Host.bootClient();
		File config = Loader.configFile;
		String text = new String(Files.readAllBytes(config.toPath()), "UTF-8");
		for (String key : new String[] {"I:morestuffID=2000", "I:bookcaseID=2001", "I:mapFrameID=2002", "I:typesettingTableID=2003", "I:writingDeskID=2004", "I:color=0", "B:textshadow=false"})
		{
			assertTrue(key, text.contains(key));
		}
		// Rewriting morestuffID to 2100 and color to 16711680, then booting from the same
		// directory, moves moreStuff to block 2100 and leaves slot 2000 empty.
		Files.write(config.toPath(), text.replace("morestuffID=2000", "morestuffID=2100").replace("color=0", "color=16711680").getBytes("UTF-8"));

		Host.boot(Side.CLIENT, config.getParentFile());
		assertEquals(2100, Config.morestuffID);
		assertEquals(0xFF0000, Config.color);
		assertSame(BlockLoader.moreStuff, Block.field_71973_m[2100]);
		assertNull(Block.field_71973_m[2000]);
		assertCommonStart();
		assertTrue(MinecraftForgeClient.itemRenderers.get(2100) instanceof ItemCookieJarRenderer);
		// Only moreStuff gets an item renderer, keyed by its block ID.
		assertEquals(1, MinecraftForgeClient.itemRenderers.size());
		assertTrue(TileEntityRenderer.field_76963_a.field_76966_m.get(TileEntityBookcase.class) instanceof TileEntityBookcaseRenderer);
		assertTrue(TileEntityRenderer.field_76963_a.field_76966_m.get(TileEntityMapFrame.class) instanceof TileEntityMapFrameRenderer);
		Set<String> listeners = new HashSet<String>();
		for (Object listener : MinecraftForge.EVENT_BUS.listeners)
		{
			listeners.add(listener.getClass().getSimpleName());
		}
		// On the client, the event bus holds exactly these four listener classes.
		assertEquals(new HashSet<String>(java.util.Arrays.asList("SoundLoader", "HighlightHandler", "GuiBiblioOverlay", "VersionCheck")), listeners);
	}

	@Test
	public void serverStartBindsNoRendererAndRunsNoClientMethod() throws Exception
	{
		// A new, empty directory yields the default IDs again, such as morestuffID 2000.
		Host.boot(Side.SERVER, Files.createTempDirectory("config").toFile());
		assertEquals(2000, Config.morestuffID);
		assertCommonStart();
		assertNull(Minecraft.func_71410_x());
		assertTrue(TileEntityRenderer.field_76963_a.field_76966_m.isEmpty());
		assertTrue(MinecraftForgeClient.itemRenderers.isEmpty());
		assertTrue(MinecraftForge.EVENT_BUS.listeners.isEmpty());
	}

	private void assertCommonStart()
	{
		Block moreStuff = Block.field_71973_m[Config.morestuffID];
		// moreStuff metadata 0 has no tile entity. Metadata 1, 2 and 3 make a marker pole, a
		// dinner plate and a disc rack.
		assertFalse(moreStuff.hasTileEntity(0));
		assertTrue(moreStuff.createTileEntity(null, 1) instanceof TileEntityMarkerPole);
		assertTrue(moreStuff.createTileEntity(null, 2) instanceof TileEntityDinnerPlate);
		assertTrue(moreStuff.createTileEntity(null, 3) instanceof TileEntityDiscRack);
		Class<?>[] tiles = {TileEntityBookcase.class, TileEntityMapFrame.class, TileEntityTypeMachine.class, TileEntityWritingDesk.class};
		int[] ids = {Config.bookcaseID, Config.mapFrameID, Config.typesettingTableID, Config.writingDeskID};
		for (int i = 0; i < ids.length; i++)
		{
			assertSame(tiles[i], Block.field_71973_m[ids[i]].createTileEntity(null, 3).getClass());
		}
		// There are seven tile entity classes: the three under moreStuff and the four checked in
		// the loop above.
		assertEquals(7, TileEntity.field_70323_b.size());
		Set<String> outputs = new HashSet<String>();
		for (Object[] recipe : GameRegistry.recipes)
		{
			ItemStack output = (ItemStack)recipe[0];
			// Recipes are compared by output id and damage only. All four moreStuff damages and
			// damage 0 of each other block must appear, and nothing else.
			outputs.add(output.field_77993_c + ":" + output.func_77960_j());
		}
		int id = Config.morestuffID;
		assertEquals(new HashSet<String>(java.util.Arrays.asList(id + ":0", id + ":1", id + ":2", id + ":3", ids[0] + ":0", ids[1] + ":0", ids[2] + ":0", ids[3] + ":0")), outputs);
		assertTrue(NetworkRegistry.instance().guiHandlers.get(BiblioCraft.instance) instanceof GuiHandler);
		assertSame(EntitySeat.class, EntityRegistry.entities.get("SeatEntity"));
		// There are exactly seven channels, and each named one is handled by a BiblioPacketeer.
		assertEquals(7, NetworkRegistry.instance().channels.size());
		for (String channel : new String[] {"BiblioType", "BiblioMCBEdit", "BiblioMCBPage", "BiblioAStand", "BiblioClipboard", "BiblioMeasure", "BiblioMapPin"})
		{
			assertTrue(NetworkRegistry.instance().channels.get(channel) instanceof BiblioPacketeer);
		}
	}
}
