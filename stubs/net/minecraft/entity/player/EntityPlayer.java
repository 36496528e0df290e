// Stand-in of the host (Minecraft, with FML's openGui): a player with an inventory.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.Player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityPlayer extends Entity implements Player
{
	/** inventory */
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	/** capabilities */
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();

	public EntityPlayer(World world)
	{
		super(world);
	}

	/** Asks the mod's GUI handler: on a client world its client element is shown on screen, on a server world its server element is made. */
	public void openGui(Object mod, int id, World world, int x, int y, int z)
	{
		IGuiHandler handler = NetworkRegistry.instance().guiHandlers.get(mod);
		if (world.field_72995_K)
		{
			Minecraft.func_71410_x().func_71373_a((GuiScreen)handler.getClientGuiElement(id, this, world, x, y, z));
		}
		else
		{
			// FML would also open a container returned here and send the client a packet to show
			// its screen.
			handler.getServerGuiElement(id, this, world, x, y, z);
		}
	}

	/** canPlayerEdit: whether the player may change the block at x, y, z (the stand-in does not let an item lift adventure mode) */
	public boolean func_82247_a(int x, int y, int z, int side, ItemStack stack)
	{
		return field_71075_bZ.field_75099_e;
	}

	protected void func_70088_a()
	{
	}

	protected void func_70037_a(NBTTagCompound nbt)
	{
	}

	protected void func_70014_b(NBTTagCompound nbt)
	{
	}
}
