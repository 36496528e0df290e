// Stand-in of the host (Minecraft, with Forge's tile entity hooks): a block kind, kept in the block list by its ID.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class Block
{
	/** blocksList */
	public static final Block[] field_71973_m = new Block[4096];
	/** planks */
	public static final Block field_71988_x = new Block(5, Material.field_76245_d);
	/** glass */
	public static final Block field_71946_M = new Block(20, Material.field_76245_d);

	/** blockID */
	public final int field_71990_ca;

	public Block(int id, Material material)
	{
		field_71990_ca = id;
		// An ID already in use is overwritten silently here, where Minecraft's constructor throws.
		field_71973_m[id] = this;
	}

	/** setUnlocalizedName */
	public Block func_71864_b(String name)
	{
		return this;
	}

	public boolean hasTileEntity(int metadata)
	{
		return false;
	}

	public TileEntity createTileEntity(World world, int metadata)
	{
		return null;
	}

	/** onBlockActivated */
	public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}
}
