/*
 * Checks each tile entity's own rules and that its state survives two kinds of copy. reload saves
 * the tile to NBT and builds a new tile from it by registered name, as when a chunk loads. synced
 * feeds the tile's description packet into the client world's tile at the same spot. place always
 * uses 4,64,5, so the z of 5 checked in reload shows that the position is saved too.
 */
package jds.bibliocraft;

import static jds.bibliocraft.Host.*;
import static org.junit.Assert.*;

import jds.bibliocraft.tileentities.*;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

import org.junit.Before;
import org.junit.Test;

public class TileEntityTest
{
	@Before
	public void boot() throws Exception
	{
		bootClient();
	}

	private static TileEntity place(int id, int meta)
	{
		// Every test places at the same spot. A second place replaces the earlier block, as the
		// writing desk does after the typesetting table.
		server.func_72832_d(4, 64, 5, id, meta, 3);
		return server.func_72796_p(4, 64, 5);
	}

	/** Saved, then made anew from the NBT by its registered name, as the host loads a chunk. */
	private static TileEntity reload(TileEntity tile)
	{
		NBTTagCompound nbt = new NBTTagCompound();
		tile.func_70310_b(nbt);
		TileEntity loaded = TileEntity.func_70317_c(nbt);
		assertSame(tile.getClass(), loaded.getClass());
		assertEquals(5, loaded.field_70327_n);
		return loaded;
	}

	/** The client world's tile entity there, after the description packet reached it. */
	private static TileEntity synced(TileEntity tile)
	{
		TileEntity clientTile = client.func_72796_p(4, 64, 5);
		// onDataPacket receives a null network manager. The typesetting table and writing desk
		// read only the packet's NBT.
		clientTile.onDataPacket(null, (Packet132TileEntityData)tile.func_70319_e());
		return clientTile;
	}

	private static ItemStack bread(int count)
	{
		return new ItemStack(Item.field_77684_U, count, 0);
	}

	@Test
	public void dinnerPlateFillsItsSlotsByItsRules()
	{
		TileEntityDinnerPlate plate = (TileEntityDinnerPlate)place(Config.morestuffID, 2);
		// Slot 0 takes 54 and then 9 bread for 63, and one more fills it to 64. Then 60 go to slot
		// 1, and of 10 more only 4 fit, so 6 come back.
		assertEquals(0, plate.addFood(bread(54)));
		assertEquals(0, plate.addFood(bread(9)));
		assertEquals(63, plate.func_70301_a(0).field_77994_a);
		assertEquals(0, plate.addFood(bread(1)));
		assertEquals(64, plate.func_70301_a(0).field_77994_a);
		assertEquals(0, plate.addFood(bread(60)));
		assertEquals(6, plate.addFood(bread(10)));
		assertEquals(64, plate.func_70301_a(1).field_77994_a);
		// The cookie takes slot 2. With both bread slots full and slot 2 holding another item, one
		// more bread returns -1 rather than a count.
		assertEquals(0, plate.addFood(new ItemStack(Item.field_77743_bc, 1, 0)));
		assertEquals(-1, plate.addFood(bread(1)));

		// getFood(2) takes the whole cookie stack and empties the slot. getFood(0) hands out one
		// bread, leaving 63 of 64.
		ItemStack cookie = plate.getFood(2);
		assertEquals(Item.field_77743_bc, cookie.func_77973_b());
		assertNull(plate.func_70301_a(2));
		assertEquals(1, plate.getFood(0).field_77994_a);
		assertEquals(63, plate.func_70301_a(0).field_77994_a);

		ItemStack stew = new ItemStack(Item.field_77671_F, 1, 0);
		// Stew gives true and its stack keeps size 1. Bread and the field_77759_aK stack give
		// false.
		assertTrue(plate.isFoodHaveBowl(stew, server, serverPlayer));
		assertEquals(1, stew.field_77994_a);
		assertFalse(plate.isFoodHaveBowl(bread(2), server, serverPlayer));
		assertFalse(plate.isFoodHaveBowl(new ItemStack(Item.field_77759_aK, 1, 0), server, serverPlayer));
		assertTrue(plate.func_94041_b(0, bread(1)));
		assertFalse(plate.func_94041_b(0, new ItemStack(Item.field_77759_aK, 1, 0)));

		plate.setAngle(3);
		for (TileEntity copy : new TileEntity[] {reload(plate), synced(plate)})
		{
			TileEntityDinnerPlate other = (TileEntityDinnerPlate)copy;
			assertEquals(3, other.getAngle());
			assertEquals(63, other.func_70301_a(0).field_77994_a);
			assertEquals(64, other.func_70301_a(1).field_77994_a);
			assertNull(other.func_70301_a(2));
		}
	}

	@Test
	public void discRackKeepsDiscsAndAngles()
	{
		TileEntityDiscRack rack = (TileEntityDiscRack)place(Config.morestuffID, 3);
		assertTrue(rack.addDisc(4, new ItemStack(Item.field_77759_aK, 1, 0)));
		assertFalse(rack.addDisc(4, new ItemStack(Item.field_77703_o, 1, 0)));
		// After three setWallRotation calls, getWallRotation reads true in both copies.
		rack.setWallRotation();
		rack.setWallRotation();
		rack.setWallRotation();
		rack.setVertAngle(2);
		rack.setAngle(1);
		for (TileEntity copy : new TileEntity[] {reload(rack), synced(rack)})
		{
			TileEntityDiscRack other = (TileEntityDiscRack)copy;
			assertEquals(Item.field_77759_aK, other.func_70301_a(4).func_77973_b());
			assertEquals(1, other.getAngle());
			assertEquals(2, other.getVertAngle());
			assertTrue(other.getWallRotation());
		}
	}

	@Test
	public void markerPoleKeepsItsDirection()
	{
		TileEntityMarkerPole pole = (TileEntityMarkerPole)place(Config.morestuffID, 1);
		pole.setDirection(4);
		assertEquals(4, ((TileEntityMarkerPole)reload(pole)).getDirection());
		assertEquals(4, ((TileEntityMarkerPole)synced(pole)).getDirection());
		// The render box starts at x 2, two below the pole's x of 4, and ends at z 7, two past its
		// z of 5.
		AxisAlignedBB box = pole.getRenderBoundingBox();
		assertEquals(2, box.field_72340_a, 0);
		assertEquals(7, box.field_72334_f, 0);
	}

	@Test
	public void bookcaseKeepsBooksAndAngleButNotItsLabelRequest()
	{
		TileEntityBookcase bookcase = (TileEntityBookcase)place(Config.bookcaseID, 0);
		bookcase.angle = 2;
		bookcase.func_70299_a(5, new ItemStack(Item.field_77760_aL, 3, 0));
		// setShowText(5) is not carried over: both copies report -1. The books and angle do
		// survive, and getCheckedBooks marks slot 5 with 1 and empty slot 4 with 0.
		bookcase.setShowText(5);
		for (TileEntity copy : new TileEntity[] {reload(bookcase), synced(bookcase)})
		{
			TileEntityBookcase other = (TileEntityBookcase)copy;
			assertEquals(3, other.getBook(5).field_77994_a);
			assertEquals(2, other.getAngle());
			assertEquals(1, other.getCheckedBooks()[5]);
			assertEquals(0, other.getCheckedBooks()[4]);
			assertEquals(-1, other.getShowText());
		}
	}

	@Test
	public void mapFrameKeepsItsMapBordersAndPins()
	{
		TileEntityMapFrame frame = (TileEntityMapFrame)place(Config.mapFrameID, 0);
		frame.angle = 1;
		frame.vertAngle = 2;
		frame.rotation = 3;
		frame.leftFrame = true;
		// A map stack in slot 0 makes getHasMap true, and its damage 7 survives both copies.
		frame.func_70299_a(0, new ItemStack(Item.field_77744_bd, 1, 7));
		frame.addPinCoords(0.5F, 0.25F, "home", 9);
		for (TileEntity copy : new TileEntity[] {reload(frame), synced(frame)})
		{
			TileEntityMapFrame other = (TileEntityMapFrame)copy;
			assertTrue(other.getHasMap());
			assertEquals(7, other.func_70301_a(0).func_77960_j());
			assertEquals(1, other.getAngle());
			assertEquals(2, other.getVertAngle());
			assertEquals(3, other.getRotation());
			assertTrue(other.getLeftFrame());
			// Only the left border was set, so the other three must still be false in both copies.
			assertFalse(other.getTopFrame() || other.getRightFrame() || other.getBottomFrame());
			assertEquals(0.25F, other.getPinYCoords().get(0), 0);
			assertEquals(Integer.valueOf(9), other.getPinColors().get(0));
		}
	}

	@Test
	public void typesettingTableAndWritingDeskKeepTheirState()
	{
		TileEntityTypeMachine table = (TileEntityTypeMachine)place(Config.typesettingTableID, 0);
		table.setBookname("Herbs");
		assertEquals("Herbs", ((TileEntityTypeMachine)reload(table)).getBookname());
		assertEquals("Herbs", ((TileEntityTypeMachine)synced(table)).getBookname());

		TileEntityWritingDesk desk = (TileEntityWritingDesk)place(Config.writingDeskID, 0);
		// The desk has no getter for its book, so each copy is saved to NBT and its book and page
		// are read from there.
		desk.overwriteWrittenBook(new ItemStack(Item.field_77823_bG, 1, 0));
		desk.setCurrentPage(6);
		for (TileEntity copy : new TileEntity[] {reload(desk), synced(desk)})
		{
			NBTTagCompound nbt = new NBTTagCompound();
			copy.func_70310_b(nbt);
			assertEquals(6, nbt.func_74762_e("currentPage"));
			assertEquals(Item.field_77823_bG, ItemStack.func_77949_a(nbt.func_74775_l("book")).func_77973_b());
		}
	}
}
