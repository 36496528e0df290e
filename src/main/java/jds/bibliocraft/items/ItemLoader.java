package jds.bibliocraft.items;

/**
 * The mod has no items of its own yet: each block's item comes with it from BlockLoader.
 */
public class ItemLoader
{
	public static void initItems()
	{
	}

	/**
	 * Block recipes are added by BlockLoader.addRecipies.
	 */
	public static void addRecipies()
	{
	}
}
