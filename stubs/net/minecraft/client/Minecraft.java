// Stand-in of the host (Minecraft): the client, with its texture manager, font, screen and player.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft
{
	/** theMinecraft: made by the loader on the client, none on a server */
	public static Minecraft field_71432_P;
	/** renderEngine */
	public TextureManager field_71446_o = new TextureManager();
	/** fontRenderer */
	public FontRenderer field_71466_p = new FontRenderer();
	/** currentScreen */
	public GuiScreen field_71462_r;
	/** thePlayer */
	public EntityClientPlayerMP field_71439_g;

	public Minecraft()
	{
		RenderManager.field_78727_a.field_78724_e = field_71446_o;
	}

	/** getMinecraft */
	public static Minecraft func_71410_x()
	{
		return field_71432_P;
	}

	/** displayGuiScreen: shows the screen, or none for null. */
	public void func_71373_a(GuiScreen screen)
	{
		// The previous screen gets no close call here, unlike in Minecraft.
		field_71462_r = screen;
		if (screen != null)
		{
			screen.func_73872_a(this, 320, 240);
		}
	}
}
