/*
 * Holds the locations of the textures the renderers use, and registers the mod's tile entity
 * classes with the game. The locations in the minecraft domain point at the host's own block and
 * item textures; those in the bibliocraft domain point at the mod's model textures. ClientProxy
 * extends this class. It inherits initTileEntities unchanged and overrides registerRenderers, so
 * the server and the client register the same tile entities but only the client binds renderers.
 * Every field is a constant built once when the class loads and shared by all callers.
 */
package jds.bibliocraft;

import cpw.mods.fml.common.registry.GameRegistry;

import jds.bibliocraft.tileentities.TileEntityBookcase;
import jds.bibliocraft.tileentities.TileEntityDinnerPlate;
import jds.bibliocraft.tileentities.TileEntityDiscRack;
import jds.bibliocraft.tileentities.TileEntityMapFrame;
import jds.bibliocraft.tileentities.TileEntityMarkerPole;
import jds.bibliocraft.tileentities.TileEntityTypeMachine;
import jds.bibliocraft.tileentities.TileEntityWritingDesk;

import net.minecraft.util.ResourceLocation;

/**
 * The base proxy, used as it stands on a server; its empty registerRenderers is the only
 * difference from ClientProxy.
 */
public class CommonProxy
{
	// the host's own textures
	public static final ResourceLocation IRON = new ResourceLocation("minecraft", "textures/blocks/iron_block.png");
	public static final ResourceLocation GLASS = new ResourceLocation("minecraft", "textures/blocks/glass.png");
	public static final ResourceLocation COOKIE = new ResourceLocation("minecraft", "textures/items/cookie.png");
	public static final ResourceLocation PLANKSOAK = new ResourceLocation("minecraft", "textures/blocks/planks_oak.png");
	public static final ResourceLocation PLANKSSPRUCE = new ResourceLocation("minecraft", "textures/blocks/planks_spruce.png");
	public static final ResourceLocation PLANKSBIRCH = new ResourceLocation("minecraft", "textures/blocks/planks_birch.png");
	public static final ResourceLocation PLANKSJUNGLE = new ResourceLocation("minecraft", "textures/blocks/planks_jungle.png");
	/**
	 * The sixteen wool colours, each pointing at a texture file among the host's block textures.
	 */
	public static final ResourceLocation BLACKWOOL = new ResourceLocation("minecraft", "textures/blocks/wool_colored_black.png");
	public static final ResourceLocation REDWOOL = new ResourceLocation("minecraft", "textures/blocks/wool_colored_red.png");
	public static final ResourceLocation GREENWOOL = new ResourceLocation("minecraft", "textures/blocks/wool_colored_green.png");
	public static final ResourceLocation LIMEWOOL = new ResourceLocation("minecraft", "textures/blocks/wool_colored_lime.png");
	public static final ResourceLocation BROWNWOOL = new ResourceLocation("minecraft", "textures/blocks/wool_colored_brown.png");
	public static final ResourceLocation BLUEWOOL = new ResourceLocation("minecraft", "textures/blocks/wool_colored_blue.png");
	public static final ResourceLocation CYANWOOL = new ResourceLocation("minecraft", "textures/blocks/wool_colored_cyan.png");
	public static final ResourceLocation LBLUEWOOL = new ResourceLocation("minecraft", "textures/blocks/wool_colored_light_blue.png");
	public static final ResourceLocation PURPLEWOOL = new ResourceLocation("minecraft", "textures/blocks/wool_colored_purple.png");
	public static final ResourceLocation MAGENTAWOOL = new ResourceLocation("minecraft", "textures/blocks/wool_colored_magenta.png");
	public static final ResourceLocation PINKWOOL = new ResourceLocation("minecraft", "textures/blocks/wool_colored_pink.png");
	public static final ResourceLocation YELOOWWOOL = new ResourceLocation("minecraft", "textures/blocks/wool_colored_yellow.png");
	public static final ResourceLocation ORANGEWOOL = new ResourceLocation("minecraft", "textures/blocks/wool_colored_orange.png");
	public static final ResourceLocation GRAYWOOL = new ResourceLocation("minecraft", "textures/blocks/wool_colored_gray.png");
	/**
	 * The host names the light grey wool's file silver, so this path does not follow the field's
	 * name.
	 */
	public static final ResourceLocation LGRAYWOOL = new ResourceLocation("minecraft", "textures/blocks/wool_colored_silver.png");
	public static final ResourceLocation WHITEWOOL = new ResourceLocation("minecraft", "textures/blocks/wool_colored_white.png");
	// the mod's own textures
	public static final ResourceLocation MARKERPOLE_PNG = new ResourceLocation("bibliocraft", "textures/models/markerpole.png");
	/**
	 * A location in the bibliocraft domain resolves under the mod's own assets folder, the same
	 * tree the models load their OBJ files from.
	 */
	public static final ResourceLocation DINNERPLATE = new ResourceLocation("bibliocraft", "textures/models/dinnerplate.png");
	public static final ResourceLocation DISCRACK_PNG = new ResourceLocation("bibliocraft", "textures/models/discrack.png");
	public static final ResourceLocation BOOKCASE_BOOKS_PNG = new ResourceLocation("bibliocraft", "textures/models/bookcase_books.png");
	/**
	 * Four empty-shelf textures numbered 0 to 3, the same range as the bookcase block's four wood
	 * metadata.
	 */
	public static final ResourceLocation BOOKCASE_EMPTY0_PNG = new ResourceLocation("bibliocraft", "textures/models/bookcase_empty0.png");
	public static final ResourceLocation BOOKCASE_EMPTY1_PNG = new ResourceLocation("bibliocraft", "textures/models/bookcase_empty1.png");
	public static final ResourceLocation BOOKCASE_EMPTY2_PNG = new ResourceLocation("bibliocraft", "textures/models/bookcase_empty2.png");
	public static final ResourceLocation BOOKCASE_EMPTY3_PNG = new ResourceLocation("bibliocraft", "textures/models/bookcase_empty3.png");

	/**
	 * Registers each tile entity class that BlockLoader's blocks create, so that a saved tile
	 * entity can be matched back to its class when a world loads.
	 */
	public void initTileEntities()
	{
		// Each string is the id a tile entity is saved under, so renaming one leaves tile entities
		// already saved in a world with no class to load into.
		GameRegistry.registerTileEntity(TileEntityBookcase.class, "BookcaseTile");
		GameRegistry.registerTileEntity(TileEntityMapFrame.class, "MapFrameTile");
		GameRegistry.registerTileEntity(TileEntityTypeMachine.class, "TypesettingTableTile");
		GameRegistry.registerTileEntity(TileEntityWritingDesk.class, "WritingDeskTile");
		GameRegistry.registerTileEntity(TileEntityMarkerPole.class, "MarkerPoleTile");
		GameRegistry.registerTileEntity(TileEntityDinnerPlate.class, "DinnerPlateTile");
		GameRegistry.registerTileEntity(TileEntityDiscRack.class, "DiscRackTile");
	}

	/** Nothing is drawn on a server; see ClientProxy. */
	public void registerRenderers()
	{
	}
}
