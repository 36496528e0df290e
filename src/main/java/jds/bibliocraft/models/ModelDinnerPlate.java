/*
 * Loads the dinner plate OBJ model once, when constructed, and draws its part named plate on every
 * call.
 */
package jds.bibliocraft.models;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

@SideOnly(Side.CLIENT)
public class ModelDinnerPlate 
{
	private IModelCustom model;
	
	public ModelDinnerPlate()
	{
		model = AdvancedModelLoader.loadModel("/assets/bibliocraft/models/dinnerplate.obj");
	}
	
	public void renderPlate()
	{
		model.renderPart("plate");
	}
}
