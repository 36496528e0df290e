// Stand-in of the host (FML): registers blocks with their items, tile entity names and recipes.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	/** Each recipe as given: the output first, then the pattern and its keys. */
	public static final List<Object[]> recipes = new ArrayList<Object[]>();

	/** Makes the block's item with itemClass's (int) constructor, as the real host does. */
	public static void registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name)
	{
		try
		{
			itemClass.getConstructor(int.class).newInstance(block.field_71990_ca - 256);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
		blocks.put(name, block);
	}

	public static void registerBlock(Block block, String name)
	{
		registerBlock(block, ItemBlock.class, name);
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileClass, String name)
	{
		TileEntity.func_70306_a(tileClass, name);
	}

	public static void addRecipe(ItemStack output, Object... params)
	{
		// Recipes are only listed here, where FML passes them to the crafting manager.
		List<Object> recipe = new ArrayList<Object>();
		recipe.add(output);
		for (Object param : params)
		{
			recipe.add(param);
		}
		recipes.add(recipe.toArray());
	}
}
