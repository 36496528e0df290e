// Stand-in of the host (Minecraft): draws text into the render log, 6 pixels a character.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class FontRenderer
{
	/** getStringWidth */
	public int func_78256_a(String text)
	{
		// Every character is 6 wide here, where Minecraft's widths vary by character.
		return text.length() * 6;
	}

	/** drawString */
	public int func_85187_a(String text, int x, int y, int color, boolean shadow)
	{
		GL11.log("drawString", text, "at", x, y, "color", color, "shadow", shadow);
		return x + func_78256_a(text);
	}
}
