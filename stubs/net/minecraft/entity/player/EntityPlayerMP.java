// Stand-in of the host (Minecraft): a player's entity on the server.
package net.minecraft.entity.player;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer
{
	/** The same player's entity on the client, that packets sent to this player reach. */
	public EntityClientPlayerMP clientPlayer;

	public EntityPlayerMP(World world)
	{
		super(world);
	}
}
