package jds.bibliocraft.models;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

@SideOnly(Side.CLIENT)
public class ModelBookcaseBooks 
{
	private IModelCustom model;
	
	public ModelBookcaseBooks()
	{
		// The file is read on construction, so a renderer should keep one instance rather than
		// build one per frame.
		model = AdvancedModelLoader.loadModel("/assets/bibliocraft/models/bookcasebooks.obj");
	}
	
	/**
	 * Book n is the part "book<n>", n = 1 to 16, one for each slot of the bookcase.
	 */
	public void renderBook(int n)
	{
		// Bookcase slot s is part book(s+1); slot 0 draws book1 and slot 15 draws book16.
		model.renderPart("book" + n);
	}
}
