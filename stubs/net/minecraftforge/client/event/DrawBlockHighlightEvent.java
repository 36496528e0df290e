// Stand-in of the host (Forge): posted each frame for the block under the crosshair.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.event.Event;

/**
 * The host's event is cancelable and also carries the render context, held item and partial ticks.
 */
public class DrawBlockHighlightEvent extends Event
{
	public final EntityPlayer player;
	public final MovingObjectPosition target;

	public DrawBlockHighlightEvent(EntityPlayer player, MovingObjectPosition target)
	{
		this.player = player;
		this.target = target;
	}
}
