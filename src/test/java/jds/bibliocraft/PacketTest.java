/*
 * Sends payloads on each of the mod's channels through PacketDispatcher and checks what the
 * handlers change in the server world, the tile entities and the players' inventories. Each test
 * boots the client host first, so both worlds start empty. Packets sent to the server act on
 * serverPlayer's inventory, and sendPacketToPlayer reaches clientPlayer. Tiles are placed with
 * func_72832_d and read back through their getters, or by saving to NBT, because the writing desk
 * has no getter for its book.
 */
package jds.bibliocraft;

import static jds.bibliocraft.Host.*;
import static org.junit.Assert.*;

import cpw.mods.fml.common.network.PacketDispatcher;

import jds.bibliocraft.tileentities.*;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import org.junit.Before;
import org.junit.Test;

public class PacketTest
{
	@Before
	public void boot() throws Exception
	{
		bootClient();
	}

	@Test
	public void typeNamesTheServersTypesettingTable() throws Exception
	{
		// Puts a typesetting table at 1,2,3. The BiblioType handler finds its tile by the
		// coordinates that follow the name in the payload.
		server.func_72832_d(1, 2, 3, Config.typesettingTableID, 0, 3);
		PacketDispatcher.sendPacketToServer(packet("BiblioType", "Atlas", 1, 2, 3));
		assertEquals("Atlas", ((TileEntityTypeMachine)server.func_72796_p(1, 2, 3)).getBookname());
	}

	@Test
	public void bookEditReplacesTheDesksBookAndPageSetsThePage() throws Exception
	{
		server.func_72832_d(1, 2, 3, Config.writingDeskID, 0, 3);
		ItemStack book = new ItemStack(Item.field_77823_bG, 1, 0);
		book.field_77990_d = new NBTTagCompound();
		book.field_77990_d.func_74782_a("pages", new NBTTagList());
		book.field_77990_d.func_74778_a("title", "Diary");
		// BiblioMCBEdit carries the book stack, then x, y, z, then the page, so one packet sets
		// both the stored book and a current page of 4.
		PacketDispatcher.sendPacketToServer(packet("BiblioMCBEdit", book, 1, 2, 3, 4));
		NBTTagCompound saved = new NBTTagCompound();
		// The book is read back from the save NBT, since TileEntityWritingDesk offers no getter
		// for it.
		server.func_72796_p(1, 2, 3).func_70310_b(saved);
		ItemStack kept = ItemStack.func_77949_a(saved.func_74775_l("book"));
		assertEquals(Item.field_77823_bG.field_77779_bT, kept.field_77993_c);
		assertEquals("Diary", kept.field_77990_d.func_74779_i("title"));
		assertEquals(4, saved.func_74762_e("currentPage"));

		// BiblioMCBPage carries only the coordinates and a page. The check on the "book" key
		// afterwards shows that changing the page leaves the stored book in place.
		PacketDispatcher.sendPacketToServer(packet("BiblioMCBPage", 1, 2, 3, 7));
		server.func_72796_p(1, 2, 3).func_70310_b(saved);
		assertEquals(7, saved.func_74762_e("currentPage"));
		assertTrue(saved.func_74764_b("book"));
	}

	@Test
	public void armourStandFillsTheClientPlayersArmourSlot() throws Exception
	{
		// This channel goes from server to client. The stack with damage 5 and the slot index 2
		// land in the client player's armour array, while the server player's slot 2 stays null.
		PacketDispatcher.sendPacketToPlayer(packet("BiblioAStand", new ItemStack(Item.field_77703_o, 1, 5), 2), serverPlayer);
		ItemStack armour = clientPlayer.field_71071_by.field_70460_b[2];
		assertEquals(Item.field_77703_o.field_77779_bT, armour.field_77993_c);
		assertEquals(5, armour.func_77960_j());
		assertNull(serverPlayer.field_71071_by.field_70460_b[2]);
	}

	@Test
	public void clipboardReplacesTheHeldStackOnlyWhenIdCountAndDamageMatch() throws Exception
	{
		// Slot 3 becomes the held slot, so the clipboard handler compares the payload against
		// main-inventory slot 3, which holds 2 items at damage 0.
		serverPlayer.field_71071_by.field_70461_c = 3;
		ItemStack held = new ItemStack(Item.field_77759_aK, 2, 0);
		serverPlayer.field_71071_by.field_70462_a[3] = held;
		// The first payload differs in count and damage (3 and 1), and the second differs only in
		// damage (1). Both times the very same held object stays in the slot. Only the third
		// payload matches on id, count 2 and damage 0, so its "task" tag arrives.
		PacketDispatcher.sendPacketToServer(packet("BiblioClipboard", new ItemStack(Item.field_77759_aK, 3, 1)));
		assertSame(held, serverPlayer.field_71071_by.field_70462_a[3]);

		PacketDispatcher.sendPacketToServer(packet("BiblioClipboard", new ItemStack(Item.field_77759_aK, 2, 1)));
		assertSame(held, serverPlayer.field_71071_by.field_70462_a[3]);

		ItemStack written = new ItemStack(Item.field_77759_aK, 2, 0);
		written.field_77990_d = new NBTTagCompound();
		written.field_77990_d.func_74778_a("task", "dig");
		PacketDispatcher.sendPacketToServer(packet("BiblioClipboard", written));
		assertEquals("dig", serverPlayer.field_71071_by.field_70462_a[3].field_77990_d.func_74779_i("task"));
	}

	@Test
	public void tilesOutOfThePlayersReachAreLeftAsTheyAre() throws Exception
	{
		// The tiles sit at z 30 and the player is not moved, so every handler finds them out of
		// reach. Each tile keeps its initial state: an empty name, no "book" key, page 0 and no
		// pins.
		server.func_72832_d(1, 2, 30, Config.typesettingTableID, 0, 3);
		server.func_72832_d(1, 3, 30, Config.writingDeskID, 0, 3);
		server.func_72832_d(1, 4, 30, Config.mapFrameID, 0, 3);
		PacketDispatcher.sendPacketToServer(packet("BiblioType", "Atlas", 1, 2, 30));
		PacketDispatcher.sendPacketToServer(packet("BiblioMCBEdit", new ItemStack(Item.field_77823_bG, 1, 0), 1, 3, 30, 4));
		PacketDispatcher.sendPacketToServer(packet("BiblioMCBPage", 1, 3, 30, 7));
		// BiblioMapPin order is x, y, z, the pin's x and y as floats, the name, the colour, the
		// pin index, a remove flag, then an edit flag.
		PacketDispatcher.sendPacketToServer(packet("BiblioMapPin", 1, 4, 30, 0.25F, 0.5F, "home", 5, 0, false, false));
		assertEquals("", ((TileEntityTypeMachine)server.func_72796_p(1, 2, 30)).getBookname());
		NBTTagCompound saved = new NBTTagCompound();
		server.func_72796_p(1, 3, 30).func_70310_b(saved);
		assertFalse(saved.func_74764_b("book"));
		assertEquals(0, saved.func_74762_e("currentPage"));
		assertEquals(0, ((TileEntityMapFrame)server.func_72796_p(1, 4, 30)).getPinXCoords().size());
	}

	@Test
	public void measurePlacesAndRemovesMarkerPolesOnlyWhereItMay() throws Exception
	{
		// Before the player is touched, the request places nothing at 0,64,1. Setting the player's
		// y to 64 still places nothing while field_75099_e is false.
		PacketDispatcher.sendPacketToServer(packet("BiblioMeasure", 0, 64, 0, true, 3));
		assertTrue(server.func_72799_c(0, 64, 1));
		serverPlayer.field_70163_u = 64;
		serverPlayer.field_71075_bZ.field_75099_e = false;
		PacketDispatcher.sendPacketToServer(packet("BiblioMeasure", 0, 64, 0, true, 3));
		assertTrue(server.func_72799_c(0, 64, 1));

		serverPlayer.field_71075_bZ.field_75099_e = true;
		// With field_75099_e true, direction 3 puts a pole one block along z, at 0,64,1, as
		// moreStuff metadata 1. Its direction 3 is seen on both the server tile and the client
		// tile.
		PacketDispatcher.sendPacketToServer(packet("BiblioMeasure", 0, 64, 0, true, 3));
		assertEquals(Config.morestuffID, server.func_72798_a(0, 64, 1));
		assertEquals(1, server.func_72805_g(0, 64, 1));
		assertEquals(3, ((TileEntityMarkerPole)server.func_72796_p(0, 64, 1)).getDirection());
		assertEquals(3, ((TileEntityMarkerPole)client.func_72796_p(0, 64, 1)).getDirection());

		// A moreStuff block with metadata 2 stands where direction 4 points. Placing there leaves
		// the dinner plate's tile, and removing there leaves its metadata 2.
		server.func_72832_d(-1, 64, 0, Config.morestuffID, 2, 3);
		PacketDispatcher.sendPacketToServer(packet("BiblioMeasure", 0, 64, 0, true, 4));
		assertTrue(server.func_72796_p(-1, 64, 0) instanceof TileEntityDinnerPlate);
		PacketDispatcher.sendPacketToServer(packet("BiblioMeasure", 0, 64, 0, false, 4));
		assertEquals(2, server.func_72805_g(-1, 64, 0));

		// Removing in direction 3 clears the earlier pole, leaving air and no tile entity.
		PacketDispatcher.sendPacketToServer(packet("BiblioMeasure", 0, 64, 0, false, 3));
		assertTrue(server.func_72799_c(0, 64, 1));
		assertNull(server.func_72796_p(0, 64, 1));
	}

	@Test
	public void mapPinsAreAddedEditedAndRemoved() throws Exception
	{
		server.func_72832_d(1, 2, 3, Config.mapFrameID, 0, 3);
		TileEntityMapFrame frame = (TileEntityMapFrame)server.func_72796_p(1, 2, 3);
		// Adds with both flags false append pins, so home is index 0 and mine is index 1.
		PacketDispatcher.sendPacketToServer(packet("BiblioMapPin", 1, 2, 3, 0.25F, 0.5F, "home", 5, 0, false, false));
		PacketDispatcher.sendPacketToServer(packet("BiblioMapPin", 1, 2, 3, 0.75F, 0.125F, "mine", 1, 0, false, false));
		assertEquals(0.75F, frame.getPinXCoords().get(1), 0);
		assertEquals(0.125F, frame.getPinYCoords().get(1), 0);

		// The edit flag with index 1 replaces pin 1's name and colour but keeps its coordinates of
		// 0.75 and 0.125, although the packet sends 0, 0.
		PacketDispatcher.sendPacketToServer(packet("BiblioMapPin", 1, 2, 3, 0F, 0F, "cave", 12, 1, false, true));
		assertEquals(Integer.valueOf(12), frame.getPinColors().get(1));
		assertEquals(0.75F, frame.getPinXCoords().get(1), 0);
		NBTTagCompound saved = new NBTTagCompound();
		frame.func_70310_b(saved);
		assertEquals("cave", ((NBTTagCompound)saved.func_74761_m("pins").func_74743_b(1)).func_74779_i("name"));

		// Removing index 0 moves the edited pin to index 0. The client frame also drops to one
		// pin, so the removal reaches the client world.
		PacketDispatcher.sendPacketToServer(packet("BiblioMapPin", 1, 2, 3, 0F, 0F, "", 0, 0, true, false));
		assertEquals(1, frame.getPinXCoords().size());
		assertEquals(Integer.valueOf(12), frame.getPinColors().get(0));
		assertEquals(1, ((TileEntityMapFrame)client.func_72796_p(1, 2, 3)).getPinYCoords().size());

		// pin 1 is gone: a second player's stale edit and removal change nothing
		PacketDispatcher.sendPacketToServer(packet("BiblioMapPin", 1, 2, 3, 0F, 0F, "lake", 3, 1, false, true));
		PacketDispatcher.sendPacketToServer(packet("BiblioMapPin", 1, 2, 3, 0F, 0F, "", 0, 1, true, false));
		assertEquals(1, frame.getPinXCoords().size());
		assertEquals(Integer.valueOf(12), frame.getPinColors().get(0));
	}
}
