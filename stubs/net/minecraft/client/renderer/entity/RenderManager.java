// Stand-in of the host (Minecraft): the entity render manager, with its item renderer and texture manager.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;

public class RenderManager
{
	/** instance */
	public static RenderManager field_78727_a = new RenderManager();
	/** itemRenderer */
	public ItemRenderer field_78721_f = new ItemRenderer();
	/** renderEngine */
	public TextureManager field_78724_e;
}
