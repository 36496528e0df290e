// Stand-in of the host (Minecraft): the held item renderer, with the map renderer.
package net.minecraft.client.renderer;

import net.minecraft.client.gui.MapItemRenderer;

public class ItemRenderer
{
	/** mapItemRenderer */
	public MapItemRenderer field_78449_f = new MapItemRenderer();
}
