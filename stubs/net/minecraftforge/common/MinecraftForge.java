// Stand-in of the host (Forge): the event bus.
package net.minecraftforge.common;

import net.minecraftforge.event.EventBus;

public class MinecraftForge
{
	/** Made anew by the loader at each boot. */
	public static EventBus EVENT_BUS = new EventBus();
}
