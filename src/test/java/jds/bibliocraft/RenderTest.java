/*
 * Checks what the mod's renderers draw by reading GL11.renderLog, where texture binds, model
 * parts, strings and maps appear as text lines. Tiles are placed in the server world and rendered
 * from the client world's tile at the same spot. aim posts a DrawBlockHighlightEvent for a point
 * on a block, and that choice decides which bookcase slot shows a label. drawn filters the log and
 * clears it, so each assertion covers only what was drawn since the previous call.
 */
package jds.bibliocraft;

import static java.util.Arrays.asList;
import static jds.bibliocraft.Host.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import jds.bibliocraft.blocks.BlockLoader;
import jds.bibliocraft.models.ModelMapFrame;
import jds.bibliocraft.models.ModelSeat;
import jds.bibliocraft.tileentities.TileEntityBookcase;
import jds.bibliocraft.tileentities.TileEntityMapFrame;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.storage.MapData;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

public class RenderTest
{
	/**
	 * These are the bindTexture prefixes for the mod's model textures and for the game's block
	 * textures.
	 */
	private static final String MOD = "bindTexture bibliocraft:textures/models/";
	private static final String BLOCKS = "bindTexture minecraft:textures/blocks/";

	@Before
	public void boot() throws Exception
	{
		bootClient();
	}

	/** What was drawn since the last call: textures, model parts, strings and maps, without the matrix calls. */
	private static List<String> drawn()
	{
		List<String> lines = new ArrayList<String>();
		for (String line : GL11.renderLog)
		{
			// Lines starting with gl are matrix and state calls. They are dropped so the expected
			// lists hold only what is drawn.
			if (!line.startsWith("gl"))
			{
				// A drawString line keeps its text and everything from " color" on, cutting the
				// position out. For example, "drawString 3 Book at <pos> color 16711680 shadow
				// true" becomes "drawString 3 Book color 16711680 shadow true".
				lines.add(line.startsWith("drawString") ? line.substring(0, line.indexOf(" at ")) + line.substring(line.indexOf(" color")) : line);
			}
		}
		GL11.renderLog.clear();
		return lines;
	}

	private static void render(int x, int y, int z)
	{
		TileEntityRenderer.field_76963_a.func_76949_a(client.func_72796_p(x, y, z), 0F);
	}

	private static void aim(int x, int y, int z, double hitX, double hitY, double hitZ)
	{
		// The hit vector is the block's corner plus hitX, hitY and hitZ, so each offset runs 0 to
		// 1 across the block. The face passed is always 5.
		MinecraftForge.EVENT_BUS.post(new DrawBlockHighlightEvent(clientPlayer, new MovingObjectPosition(x, y, z, 5, Vec3.func_72443_a(x + hitX, y + hitY, z + hitZ))));
	}

	@Test
	public void bookcaseDrawsItsBooksAndLabelsTheOneAimedAt()
	{
		// Colour 0xFF0000 appears as 16711680 in the drawString line, and textshadow appears as
		// shadow true.
		Config.color = 0xFF0000;
		Config.textshadow = true;
		server.func_72832_d(0, 64, 0, Config.bookcaseID, 2, 3);
		server.func_72832_d(0, 64, 1, Config.writingDeskID, 0, 3);
		TileEntityBookcase bookcase = (TileEntityBookcase)server.func_72796_p(0, 64, 0);
		ItemStack enchanted = new ItemStack(Item.field_92105_bW, 1, 0);
		NBTTagCompound enchantment = new NBTTagCompound();
		enchantment.func_74777_a("id", (short)16);
		enchantment.func_74777_a("lvl", (short)2);
		NBTTagList stored = new NBTTagList();
		stored.func_74742_a(enchantment);
		enchanted.field_77990_d = new NBTTagCompound();
		enchanted.field_77990_d.func_74782_a("StoredEnchantments", stored);
		bookcase.func_70299_a(12, enchanted);
		bookcase.func_70299_a(5, new ItemStack(Item.field_77760_aL, 3, 0));
		TileEntityBookcase clientBookcase = (TileEntityBookcase)client.func_72796_p(0, 64, 0);

		// Aiming at the writing desk next door leaves the bookcase's label at -1, meaning no
		// label.
		aim(0, 64, 1, 0.5, 0.5, 0.5);
		assertEquals(-1, clientBookcase.getShowText());
		// angle 0: the front faces east, its left edge at the south side
		aim(0, 64, 0, 1.0, 0.75, 0.3);
		// Height 0.75 with z 0.3 picks slot 5, which holds the three books. Height 0.25 with z
		// 0.45 later picks slot 12.
		assertEquals(5, clientBookcase.getShowText());
		render(0, 64, 0);
		// Slots 5 and 12 draw as parts book6 and book13, one above the slot index. The label is
		// the stack size and name in the configured colour.
		assertEquals(asList(MOD + "bookcase_empty2.png", "renderPart bookcaseempty.obj shelf", MOD + "bookcase_books.png", "renderPart bookcasebooks.obj book6", "renderPart bookcasebooks.obj book13", "drawString 3 Book color 16711680 shadow true"), drawn());
		// Rendering resets the label to -1, so a second render draws no string until the player
		// aims again.
		assertEquals(-1, clientBookcase.getShowText());
		render(0, 64, 0);
		assertFalse(drawn().toString().contains("drawString"));

		aim(0, 64, 0, 1.0, 0.25, 0.45);
		assertEquals(12, clientBookcase.getShowText());
		render(0, 64, 0);
		// For an enchanted book, the label is the stored enchantment: id 16 at level 2 shows as
		// Sharpness II.
		assertTrue(drawn().contains("drawString Sharpness II color 16711680 shadow true"));
	}

	@Test
	public void mapFrameDrawsItsWoodBordersPinsAndMap()
	{
		server.func_72832_d(0, 64, 0, Config.mapFrameID, 1, 3);
		TileEntityMapFrame frame = (TileEntityMapFrame)server.func_72796_p(0, 64, 0);
		// With only the top and left borders set, the frame draws those two borders and the TL, TR
		// and BL corners, but not BR.
		frame.topFrame = true;
		frame.leftFrame = true;
		frame.addPinCoords(0.5F, 0.5F, "home", 5);
		frame.addPinCoords(0.25F, 0.5F, "well", 15);
		// Map damage 3 matches the map data registered as map_3 in the client world. Pins draw in
		// insertion order, colour 5 with blue wool and colour 15 with white wool, and the map is
		// drawn last.
		frame.func_70299_a(0, new ItemStack(Item.field_77744_bd, 1, 3));
		client.func_72823_a("map_3", new MapData("map_3"));
		render(0, 64, 0);
		String part = "renderPart mapframe.obj ";
		assertEquals(asList(BLOCKS + "planks_spruce.png", part + "main", part + "borderTop", part + "borderLeft", part + "cornerTL", part + "cornerTR", part + "cornerBL",
			BLOCKS + "wool_colored_blue.png", part + "pin", BLOCKS + "wool_colored_white.png", part + "pin", "renderMap map_3"), drawn());

		// No map_4 data exists in the client world, so with damage 4 nothing is drawn for the map.
		frame.func_70299_a(0, new ItemStack(Item.field_77744_bd, 1, 4));
		render(0, 64, 0);
		assertFalse(drawn().toString().contains("renderMap"));
	}

	@Test
	public void itemRendererDrawsTheModelOfEachDamage()
	{
		// One list for each moreStuff damage from 0 to 4: cookie jar, marker pole, dinner plate,
		// disc rack, and an empty list for damage 4.
		List<List<String>> expected = asList(
			asList("bindTexture minecraft:textures/blocks/iron_block.png", "renderPart cookiejar.obj lid", "bindTexture minecraft:textures/blocks/glass.png", "renderPart cookiejar.obj jar", "bindTexture minecraft:textures/items/cookie.png",
				"renderPart cookiejar.obj cookie1", "renderPart cookiejar.obj cookie2", "renderPart cookiejar.obj cookie3", "renderPart cookiejar.obj cookie4",
				"renderPart cookiejar.obj cookie5", "renderPart cookiejar.obj cookie6", "renderPart cookiejar.obj cookie7", "renderPart cookiejar.obj cookie8"),
			asList(MOD + "markerpole.png", "renderPart markerpole.obj pole"),
			asList(MOD + "dinnerplate.png", "renderPart dinnerplate.obj plate"),
			asList(MOD + "discrack.png", "renderPart discrack.obj rack"),
			new ArrayList<String>());
		for (int damage = 0; damage < expected.size(); damage++)
		{
			ItemStack stack = new ItemStack(BlockLoader.moreStuff, 1, damage);
			// Every render type must give the same drawing for a damage. drawn clears the log
			// between types.
			for (ItemRenderType type : ItemRenderType.values())
			{
				IItemRenderer renderer = MinecraftForgeClient.getItemRenderer(stack, type);
				renderer.renderItem(type, stack);
				assertEquals(damage + " " + type, expected.get(damage), drawn());
			}
		}
	}

	@Test
	public void seatDropsTheLegsAndBracesWhereItJoins()
	{
		ModelSeat seat = new ModelSeat();
		String part = "renderPart seat.obj ";
		seat.renderLegs(true, false, true, false);
		assertEquals(asList(), drawn());
		// Join flags true, true, false, false keep legs 1, 3 and 4 and braces 3 and 4. true,
		// false, true, false draws no legs at all.
		seat.renderLegs(true, true, false, false);
		assertEquals(asList(part + "leg1", part + "leg3", part + "leg4", part + "brace3", part + "brace4"), drawn());
		seat.renderLegs(false, false, false, true);
		assertEquals(asList(part + "leg2", part + "leg3", part + "brace2"), drawn());
		seat.renderBackWood(3);
		seat.renderBackCloth(4, false, true, false, true, 1);
		assertEquals(asList(part + "backWood2", part + "backWood2Top", part + "backCloth003", part + "backCloth2connect1", part + "backCloth2connect3"), drawn());
		// The map frame's item model gives ten logged lines.
		new ModelMapFrame().renderItem();
		assertEquals(10, drawn().size());
	}
}
