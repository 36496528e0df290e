// Stand-in of the host (Minecraft): an item kind, kept in the item list by its ID, and the vanilla items the mod uses.
// Names are given as the player reads them, since the stand-in has no translations.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item
{
	/** itemsList */
	public static final Item[] field_77698_e = new Item[32000];
	/** ingotIron */
	public static final Item field_77703_o = new Item(9).func_77655_b("Iron Ingot");
	/** stick */
	public static final Item field_77669_D = new Item(24).func_77655_b("Stick");
	/** bowlEmpty */
	public static final Item field_77670_E = new Item(25).func_77655_b("Bowl");
	/** bowlSoup */
	public static final Item field_77671_F = new ItemSoup(26, 6).func_77655_b("Mushroom Stew");
	/** bread */
	public static final Item field_77684_U = new ItemFood(41, 5, 0.6F, false).func_77655_b("Bread");
	/** paper */
	public static final Item field_77759_aK = new Item(83).func_77655_b("Paper");
	/** book */
	public static final Item field_77760_aL = new Item(84).func_77655_b("Book");
	/** cookie */
	public static final Item field_77743_bc = new ItemFood(101, 2, 0.1F, false).func_77655_b("Cookie");
	/** map */
	public static final ItemMap field_77744_bd = (ItemMap)new ItemMap(102).func_77655_b("Map");
	/** writtenBook */
	public static final Item field_77823_bG = new Item(131).func_77655_b("Written Book");
	/** enchantedBook */
	public static final Item field_92105_bW = new ItemEnchantedBook(147).func_77655_b("Enchanted Book");

	/** itemID */
	public final int field_77779_bT;
	private int maxStackSize = 64;
	private String name;

	public Item(int id)
	{
		field_77779_bT = 256 + id;
		// A taken slot is overwritten silently here; the host's constructor also prints a conflict
		// message first.
		field_77698_e[field_77779_bT] = this;
	}

	/** setUnlocalizedName */
	public Item func_77655_b(String name)
	{
		this.name = name;
		return this;
	}

	/** setMaxStackSize */
	public Item func_77625_d(int size)
	{
		maxStackSize = size;
		return this;
	}

	/** getItemStackLimit */
	public int func_77639_j()
	{
		return maxStackSize;
	}

	/** getMetadata: the block metadata that placing a stack of this damage gives. */
	public int func_77647_b(int damage)
	{
		return 0;
	}

	/** onEaten */
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	/** getItemDisplayName */
	public String func_77628_j(ItemStack stack)
	{
		return name;
	}
}
