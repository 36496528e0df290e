// Stand-in of the host (Minecraft): a network connection.
package net.minecraft.network;

public interface INetworkManager
{
}
