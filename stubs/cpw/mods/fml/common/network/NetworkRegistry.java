// Stand-in of the host (FML): packet handlers by channel, GUI handlers by mod.
package cpw.mods.fml.common.network;

import java.util.LinkedHashMap;
import java.util.Map;

public class NetworkRegistry
{
	private static NetworkRegistry instance = new NetworkRegistry();
	public final Map<String, IPacketHandler> channels = new LinkedHashMap<String, IPacketHandler>();
	public final Map<Object, IGuiHandler> guiHandlers = new LinkedHashMap<Object, IGuiHandler>();

	public static NetworkRegistry instance()
	{
		return instance;
	}

	/** Forgets every registration, for a fresh boot. */
	public static void reset()
	{
		instance = new NetworkRegistry();
	}

	public void registerChannel(IPacketHandler handler, String channel)
	{
		channels.put(channel, handler);
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler)
	{
		guiHandlers.put(mod, handler);
	}
}
