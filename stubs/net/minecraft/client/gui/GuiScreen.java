// Stand-in of the host (Minecraft): a screen on the client; Escape closes it.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui
{
	/** mc */
	protected Minecraft field_73882_e;
	/** width, height */
	public int field_73880_f;
	public int field_73881_g;
	/** fontRenderer */
	protected FontRenderer field_73886_k;

	/** setWorldAndResolution */
	public void func_73872_a(Minecraft mc, int width, int height)
	{
		field_73882_e = mc;
		field_73886_k = mc.field_71466_p;
		field_73880_f = width;
		field_73881_g = height;
		func_73866_w_();
	}

	/** initGui */
	public void func_73866_w_()
	{
	}

	/** drawScreen */
	public void func_73863_a(int mouseX, int mouseY, float tick)
	{
	}

	/** keyTyped */
	protected void func_73869_a(char character, int key)
	{
		if (key == 1)
		{
			field_73882_e.func_71373_a(null);
		}
	}
}
