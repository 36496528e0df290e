// Stand-in of the host (Minecraft): the client's own player, joined to its entity on the server.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayer
{
	/** The same player's entity on the server, that packets sent to the server come from. */
	public final EntityPlayerMP serverPlayer;

	public EntityClientPlayerMP(World world, EntityPlayerMP serverPlayer)
	{
		super(world);
		this.serverPlayer = serverPlayer;
		serverPlayer.clientPlayer = this;
	}
}
