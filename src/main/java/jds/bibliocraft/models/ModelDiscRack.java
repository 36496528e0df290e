/*
 * Loads the disc rack OBJ model once, when constructed, and draws its part named rack on every
 * call.
 */
package jds.bibliocraft.models;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

@SideOnly(Side.CLIENT)
public class ModelDiscRack 
{
	private IModelCustom model;
	
	public ModelDiscRack()
	{
		model = AdvancedModelLoader.loadModel("/assets/bibliocraft/models/discrack.obj");
	}
	
	public void renderDiscRack()
	{
		model.renderPart("rack");
	}
}
