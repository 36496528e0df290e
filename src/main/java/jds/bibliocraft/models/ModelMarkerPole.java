/*
 * Loads the marker pole OBJ model once, when constructed, and draws its part named pole on every
 * call.
 */
package jds.bibliocraft.models;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

@SideOnly(Side.CLIENT)
public class ModelMarkerPole 
{
	private IModelCustom model;
	
	public ModelMarkerPole()
	{
		model = AdvancedModelLoader.loadModel("/assets/bibliocraft/models/markerpole.obj");
	}
	
	public void renderPole()
	{
		model.renderPart("pole");
	}
}
