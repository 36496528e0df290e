// Stand-in of the host (Minecraft, with Forge's hooks): a block's tile entity, saved and loaded by its registered name.
package net.minecraft.tileentity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class TileEntity
{
	/** nameToClassMap */
	public static final Map<String, Class<?>> field_70326_a = new LinkedHashMap<String, Class<?>>();
	/** classToNameMap */
	public static final Map<Class<?>, String> field_70323_b = new LinkedHashMap<Class<?>, String>();

	/** worldObj */
	public World field_70331_k;
	/** xCoord, yCoord, zCoord */
	public int field_70329_l;
	public int field_70330_m;
	public int field_70327_n;

	/** addMapping */
	public static void func_70306_a(Class<?> tileClass, String name)
	{
		// A repeated name replaces the old one here; the host's throws for a duplicate id.
		field_70326_a.put(name, tileClass);
		field_70323_b.put(tileClass, name);
	}

	/** createAndLoadEntity: makes the class that the saved id names, or null for an unknown id. */
	public static TileEntity func_70317_c(NBTTagCompound nbt)
	{
		Class<?> tileClass = field_70326_a.get(nbt.func_74779_i("id"));
		if (tileClass == null)
		{
			return null;
		}
		try
		{
			TileEntity tile = (TileEntity)tileClass.newInstance();
			tile.func_70307_a(nbt);
			return tile;
		}
		catch (ReflectiveOperationException e)
		{
			// The host prints this failure and skips the entity instead of throwing.
			throw new RuntimeException(e);
		}
	}

	/** readFromNBT */
	public void func_70307_a(NBTTagCompound nbt)
	{
		field_70329_l = nbt.func_74762_e("x");
		field_70330_m = nbt.func_74762_e("y");
		field_70327_n = nbt.func_74762_e("z");
	}

	/** writeToNBT: fails for a class that has no name. */
	public void func_70310_b(NBTTagCompound nbt)
	{
		String name = field_70323_b.get(getClass());
		if (name == null)
		{
			throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		}
		nbt.func_74778_a("id", name);
		nbt.func_74768_a("x", field_70329_l);
		nbt.func_74768_a("y", field_70330_m);
		nbt.func_74768_a("z", field_70327_n);
	}

	/** getDescriptionPacket */
	public Packet func_70319_e()
	{
		return null;
	}

	public void onDataPacket(INetworkManager net, Packet132TileEntityData packet)
	{
	}

	public boolean canUpdate()
	{
		return true;
	}

	/** getBlockMetadata */
	public int func_70322_n()
	{
		return field_70331_k.func_72805_g(field_70329_l, field_70330_m, field_70327_n);
	}

	/** getBlockType */
	public Block func_70311_o()
	{
		return Block.field_71973_m[field_70331_k.func_72798_a(field_70329_l, field_70330_m, field_70327_n)];
	}

	public AxisAlignedBB getRenderBoundingBox()
	{
		return AxisAlignedBB.func_72332_a().func_72299_a(field_70329_l, field_70330_m, field_70327_n, field_70329_l + 1, field_70330_m + 1, field_70327_n + 1);
	}
}
