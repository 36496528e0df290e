package jds.bibliocraft.entity;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * The entity a player sits on; it keeps no data of its own.
 */
public class EntitySeat extends Entity
{
	public EntitySeat(World world)
	{
		super(world);
	}

	/**
	 * Entity requires these three. They are empty because the seat has no watched data and nothing
	 * to save.
	 */
	@Override
	protected void func_70088_a()
	{
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbt)
	{
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt)
	{
	}
}
