// Stand-in of the host (Minecraft): bytes on a mod's channel.
package net.minecraft.network.packet;

public class Packet250CustomPayload extends Packet
{
	/** channel */
	public String field_73630_a;
	/** length */
	public int field_73628_b;
	/** data */
	public byte[] field_73629_c;

	public Packet250CustomPayload(String channel, byte[] data)
	{
		field_73630_a = channel;
		// No size limit here; the host's throws for a payload over 32767 bytes and accepts null
		// data.
		field_73628_b = data.length;
		field_73629_c = data;
	}
}
