package jds.bibliocraft;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;

/**
 * Registered on the event bus at the client's post-init; it draws nothing yet.
 */
public class GuiBiblioOverlay extends Gui
{
	/**
	 * Set once by the constructor and held for drawing.
	 */
	private Minecraft mc;

	public GuiBiblioOverlay(Minecraft mc)
	{
		this.mc = mc;
	}
}
