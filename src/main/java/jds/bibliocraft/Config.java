package jds.bibliocraft;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraftforge.common.Configuration;

/**
 * Static values filled once by init during pre-init. BlockLoader reads the IDs when it builds the
 * blocks, so init must run first.
 */
public class Config
{
	// block IDs; morestuffID's metadata 0 to 3 are the cookie jar, marker pole, dinner plate and disc rack
	public static int morestuffID;
	public static int bookcaseID;
	public static int mapFrameID;
	public static int typesettingTableID;
	public static int writingDeskID;
	// colour and shadow of the bookcase's book labels
	public static int color;
	public static boolean textshadow;

	/**
	 * Reads the suggested config file, writing the defaults of any key that is absent.
	 */
	public static void init(FMLPreInitializationEvent event)
	{
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		config.load();
		// The defaults 2000 to 2004 are consecutive, so moving one ID may land it on a
		// neighbour's.
		morestuffID = config.get(Configuration.CATEGORY_BLOCK, "morestuffID", 2000).getInt();
		bookcaseID = config.get(Configuration.CATEGORY_BLOCK, "bookcaseID", 2001).getInt();
		mapFrameID = config.get(Configuration.CATEGORY_BLOCK, "mapFrameID", 2002).getInt();
		typesettingTableID = config.get(Configuration.CATEGORY_BLOCK, "typesettingTableID", 2003).getInt();
		writingDeskID = config.get(Configuration.CATEGORY_BLOCK, "writingDeskID", 2004).getInt();
		color = config.get(Configuration.CATEGORY_GENERAL, "color", 0).getInt();
		textshadow = config.get(Configuration.CATEGORY_GENERAL, "textshadow", false).getBoolean(false);
		// Writes back any defaults just added, so after the first run the file lists every key.
		config.save();
	}
}
