/*
 * Draws parts of one OBJ map-frame model: the back, the pin, the whole model for items, and a
 * border built from chosen sides. renderFrame draws each requested side, then each corner touched
 * by at least one drawn side, using four corner flags it resets at the start of every call.
 */
package jds.bibliocraft.models;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

@SideOnly(Side.CLIENT)
public class ModelMapFrame 
{
	private IModelCustom modelMapFrame;
	
	private boolean topLeft = false;
	private boolean topRight = false;
	private boolean bottomRight = false;
	private boolean bottomLeft = false; 
	
	public ModelMapFrame()
	{
		modelMapFrame = AdvancedModelLoader.loadModel("/assets/bibliocraft/models/mapframe.obj");
	}
	
	public void renderFrameBack() 
	{
		modelMapFrame.renderPart("main");
		
	}
	
	/**
	 * Each corner is drawn once when either adjoining side is on; for example top and right alone
	 * give cornerTL, cornerTR and cornerBR but not cornerBL. With all four false nothing is drawn.
	 */
	public void renderFrame(boolean top, boolean right, boolean bottom, boolean left)
	{
		topLeft = false;
		topRight = false;
		bottomRight = false;
		bottomLeft = false;
		
		if (top)
		{
			modelMapFrame.renderPart("borderTop");
			topLeft = true;
			topRight = true;
		}
		if (right)
		{
			modelMapFrame.renderPart("borderRight");
			topRight = true;
			bottomRight = true;
		}
		if (bottom)
		{
			modelMapFrame.renderPart("borderBottom");
			bottomRight = true;
			bottomLeft = true;
		}
		if (left)
		{
			modelMapFrame.renderPart("borderLeft");
			bottomLeft = true;
			topLeft = true;
		}
		if (topLeft)
		{
			modelMapFrame.renderPart("cornerTL");
		}
		if (topRight)
		{
			modelMapFrame.renderPart("cornerTR");
		}
		if (bottomRight)
		{
			modelMapFrame.renderPart("cornerBR");
		}
		if (bottomLeft)
		{
			modelMapFrame.renderPart("cornerBL");
		}
		
	}
	public void renderItem()
	{
		modelMapFrame.renderAll();
	}
	public void renderPin()
	{
		modelMapFrame.renderPart("pin");
	}
	
	
}
