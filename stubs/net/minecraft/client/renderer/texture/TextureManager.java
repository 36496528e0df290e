// Stand-in of the host (Minecraft): binds textures; one outside the host's own domain must be on the classpath.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TextureManager
{
	/** bindTexture */
	public void func_110577_a(ResourceLocation location)
	{
		String file = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		// Minecraft falls back to its missing texture instead of throwing.
		if (!location.func_110624_b().equals("minecraft") && TextureManager.class.getResource(file) == null)
		{
			throw new RuntimeException("missing texture " + file);
		}
		GL11.log("bindTexture", location);
	}
}
