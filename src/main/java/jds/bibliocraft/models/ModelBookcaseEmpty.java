/*
 * Loads the empty bookcase's OBJ model from the mod's assets once, when constructed, and draws its
 * part named shelf on every call.
 */
package jds.bibliocraft.models;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

@SideOnly(Side.CLIENT)
public class ModelBookcaseEmpty 
{
	private IModelCustom model;
	
	public ModelBookcaseEmpty()
	{
		model = AdvancedModelLoader.loadModel("/assets/bibliocraft/models/bookcaseempty.obj");
	}
	
	public void renderShelf()
	{
		model.renderPart("shelf");
	}
}
