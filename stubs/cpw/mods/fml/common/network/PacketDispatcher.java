// Stand-in of the host (FML): delivers a custom payload to the handler of its channel on the other side.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;

public class PacketDispatcher
{
	/** From the client's player to its entity on the server. */
	public static void sendPacketToServer(Packet packet)
	{
		deliver((Packet250CustomPayload)packet, Minecraft.func_71410_x().field_71439_g.serverPlayer, Side.SERVER);
	}

	/** From the server to that player's entity on the client. */
	public static void sendPacketToPlayer(Packet packet, Player player)
	{
		deliver((Packet250CustomPayload)packet, ((EntityPlayerMP)player).clientPlayer, Side.CLIENT);
	}

	private static void deliver(Packet250CustomPayload packet, Player player, Side side)
	{
		FMLCommonHandler handler = FMLCommonHandler.instance();
		Side before = handler.effectiveSide;
		handler.effectiveSide = side;
		try
		{
			// The packet is handled at once on this thread, where FML sends it over the network.
			NetworkRegistry.instance().channels.get(packet.field_73630_a).onPacketData(null, packet, player);
		}
		finally
		{
			handler.effectiveSide = before;
		}
	}
}
