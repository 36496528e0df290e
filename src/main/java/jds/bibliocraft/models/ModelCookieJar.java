/*
 * Loads the cookie jar OBJ model once, when constructed, and draws its lid, its jar and a chosen
 * number of cookie parts, each as a separate call.
 */
package jds.bibliocraft.models;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

@SideOnly(Side.CLIENT)
public class ModelCookieJar 
{
	private IModelCustom model;
	
	public ModelCookieJar()
	{
		model = AdvancedModelLoader.loadModel("/assets/bibliocraft/models/cookiejar.obj");
	}
	
	public void renderLid()
	{
		model.renderPart("lid");
	}
	
	public void renderJar()
	{
		model.renderPart("jar");
	}
	
	/**
	 * Draws the parts cookie1 to cookie<count>.
	 */
	public void renderCookies(int count)
	{
		// A count of 0 or less draws no cookie; a count of 3 draws cookie1, cookie2 and cookie3.
		for (int i = 1; i <= count; i++)
		{
			model.renderPart("cookie" + i);
		}
	}
}
