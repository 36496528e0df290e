/*
 * Builds the mod's five blocks from the IDs in Config, registers them, and adds one shaped
 * crafting recipe per item. Config.init must run before initBlocks, or every ID is still 0.
 * addRecipies reads the static block fields that initBlocks fills, so it must run after
 * initBlocks. BlockBiblio decides by metadata whether a placed block carries a tile entity and
 * which class it is. ItemMoreStuff lets the morestuff item's damage select which of its four kinds
 * is placed.
 */
package jds.bibliocraft.blocks;

import cpw.mods.fml.common.registry.GameRegistry;

import jds.bibliocraft.BiblioCraft;
import jds.bibliocraft.Config;
import jds.bibliocraft.tileentities.TileEntityBookcase;
import jds.bibliocraft.tileentities.TileEntityDinnerPlate;
import jds.bibliocraft.tileentities.TileEntityDiscRack;
import jds.bibliocraft.tileentities.TileEntityMapFrame;
import jds.bibliocraft.tileentities.TileEntityMarkerPole;
import jds.bibliocraft.tileentities.TileEntityTypeMachine;
import jds.bibliocraft.tileentities.TileEntityWritingDesk;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Holds the blocks as shared statics, so that the recipes and other classes can reach them once
 * initBlocks has run.
 */
public class BlockLoader
{
	public static Block moreStuff;
	public static Block bookcase;
	public static Block mapFrame;
	public static Block typesettingTable;
	public static Block writingDesk;

	/**
	 * Passing generic Class objects to a varargs parameter creates a generic array, which the
	 * compiler warns about as unchecked.
	 */
	@SuppressWarnings("unchecked")
	public static void initBlocks()
	{
		// metadata 0 is the cookie jar, with no tile entity
		moreStuff = new BlockBiblio(Config.morestuffID, null, TileEntityMarkerPole.class, TileEntityDinnerPlate.class, TileEntityDiscRack.class).func_71864_b("moreStuff");
		// metadata 0 to 3 of these two are oak, spruce, birch and jungle
		bookcase = new BlockBiblio(Config.bookcaseID, TileEntityBookcase.class).func_71864_b("bookcase");
		mapFrame = new BlockBiblio(Config.mapFrameID, TileEntityMapFrame.class).func_71864_b("mapFrame");
		typesettingTable = new BlockBiblio(Config.typesettingTableID, TileEntityTypeMachine.class)
		{
			// opens GuiTypesetting through the mod's GuiHandler
			@Override
			public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
			{
				// GuiHandler ignores the id 0 and picks the screen by the tile entity it finds at
				// x, y, z, so the coordinates must be this block's own.
				player.openGui(BiblioCraft.instance, 0, world, x, y, z);
				return true;
			}
		}.func_71864_b("typesettingTable");
		writingDesk = new BlockBiblio(Config.writingDeskID, TileEntityWritingDesk.class).func_71864_b("writingDesk");

		// Only moreStuff gets its own item class, so that each of its metadata kinds can be
		// placed; the other four use the default item.
		GameRegistry.registerBlock(moreStuff, ItemMoreStuff.class, "moreStuff");
		GameRegistry.registerBlock(bookcase, "bookcase");
		GameRegistry.registerBlock(mapFrame, "mapFrame");
		GameRegistry.registerBlock(typesettingTable, "typesettingTable");
		GameRegistry.registerBlock(writingDesk, "writingDesk");
	}

	public static void addRecipies()
	{
		GameRegistry.addRecipe(new ItemStack(moreStuff, 1, 0), "GIG", "G G", "GGG", 'G', Block.field_71946_M, 'I', Item.field_77703_o);
		// Metadata 1 yields four items per craft; every other recipe here yields one.
		GameRegistry.addRecipe(new ItemStack(moreStuff, 4, 1), "S", "S", "S", 'S', Item.field_77669_D);
		GameRegistry.addRecipe(new ItemStack(moreStuff, 1, 2), "I I", " I ", 'I', Item.field_77703_o);
		GameRegistry.addRecipe(new ItemStack(moreStuff, 1, 3), "PSP", "PSP", 'P', Block.field_71988_x, 'S', Item.field_77669_D);
		GameRegistry.addRecipe(new ItemStack(bookcase, 1, 0), "PSP", "P P", "PSP", 'P', Block.field_71988_x, 'S', Item.field_77669_D);
		GameRegistry.addRecipe(new ItemStack(mapFrame, 1, 0), "SSS", "SMS", "SSS", 'S', Item.field_77669_D, 'M', Item.field_77759_aK);
		GameRegistry.addRecipe(new ItemStack(typesettingTable, 1, 0), "I I", "PPP", 'I', Item.field_77703_o, 'P', Block.field_71988_x);
		GameRegistry.addRecipe(new ItemStack(writingDesk, 1, 0), "B  ", "PPP", "P P", 'B', Item.field_77760_aL, 'P', Block.field_71988_x);
	}

	/**
	 * A block whose tile entity class is given either once for every metadata, or per metadata (null for none).
	 */
	public static class BlockBiblio extends Block
	{
		private final Class<? extends TileEntity>[] tiles;

		public BlockBiblio(int id, Class<? extends TileEntity>... tiles)
		{
			super(id, Material.field_76245_d);
			this.tiles = tiles;
		}

		private Class<? extends TileEntity> tileFor(int metadata)
		{
			// With a single class, every metadata gets that class. Otherwise the metadata indexes
			// the array, and anything past its end gets null. For example, moreStuff's array is
			// {null, MarkerPole, DinnerPlate, DiscRack}: metadata 2 gives DinnerPlate, while 0 and
			// 5 give none.
			return tiles.length == 1 ? tiles[0] : metadata < tiles.length ? tiles[metadata] : null;
		}

		@Override
		public boolean hasTileEntity(int metadata)
		{
			// A null entry or an out-of-range metadata means the block has no tile entity.
			return tileFor(metadata) != null;
		}

		@Override
		public TileEntity createTileEntity(World world, int metadata)
		{
			try
			{
				// newInstance needs a public no-argument constructor in each class, and would fail
				// on a metadata that tileFor maps to null.
				return tileFor(metadata).newInstance();
			}
			catch (ReflectiveOperationException e)
			{
				// A reflective failure is rethrown unchecked, wrapping the cause, because the
				// override cannot declare checked exceptions.
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The morestuff block's item: its damage is the metadata it places, which the item renderer draws by.
	 */
	public static class ItemMoreStuff extends ItemBlock
	{
		public ItemMoreStuff(int id)
		{
			super(id);
		}

		@Override
		public int func_77647_b(int damage)
		{
			// The item damage passes straight through as the placed metadata, so damage 3 places
			// metadata 3, which BlockBiblio gives a TileEntityDiscRack.
			return damage;
		}
	}
}
