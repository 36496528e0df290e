// Stand-in of the host (FML): the mod's channels and the handler the loader registers for them.
package cpw.mods.fml.common.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NetworkMod
{
	boolean clientSideRequired();
	boolean serverSideRequired();
	String[] channels();
	Class<? extends IPacketHandler> packetHandler();
}
