// Stand-in of the host (FML): the player a packet comes from or goes to.
package cpw.mods.fml.common.network;

public interface Player
{
}
