/*
 * Draws a seat from named parts of one OBJ model, choosing parts from a style number, a facing
 * value and the neighbours it joins. Wood and cloth pieces are split into separate methods, so a
 * caller can change texture between them. renderLegs recomputes its four leg fields on every call
 * and uses them only within that call. renderWoodItem draws the full stool with all legs and
 * braces, ignoring connections.
 */
package jds.bibliocraft.models;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

@SideOnly(Side.CLIENT)
public class ModelSeat 
{
	private IModelCustom modelSeat;

	/**
	 * Reset to true at the start of renderLegs; their values carry no meaning between calls.
	 */
	boolean leg1 = true;
	boolean leg2 = true;
	boolean leg3 = true;
	boolean leg4 = true;
	
	public ModelSeat()
	{
		modelSeat = AdvancedModelLoader.loadModel("/assets/bibliocraft/models/seat.obj");
	}
	public void renderWoodItem()
	{
		modelSeat.renderPart("stool");
		modelSeat.renderPart("leg1");
		modelSeat.renderPart("leg2");
		modelSeat.renderPart("leg3");
		modelSeat.renderPart("leg4");
		modelSeat.renderPart("brace1");
		modelSeat.renderPart("brace2");
		modelSeat.renderPart("brace3");
		modelSeat.renderPart("brace4");
	}
	/**
	 * Styles 3 and 5 draw backWood2 plus an extra piece; any value outside 1..5 draws no back.
	 */
	public void renderBackWood(int style)
	{
		switch (style)
		{
		case 1:
			modelSeat.renderPart("backSupport");
		break;
		case 2:
			modelSeat.renderPart("backWood2");
		break;
		case 3:
			modelSeat.renderPart("backWood2");
			modelSeat.renderPart("backWood2Top");
		break;
		case 4:
			modelSeat.renderPart("backSupport2");
		break;
		case 5:
			modelSeat.renderPart("backWood2");
			modelSeat.renderPart("fancyBackWood");
		break;
		}
	}
	public void renderBackCloth(int style, boolean con1, boolean con2, boolean con3, boolean con4, int angle)
	{
		switch (style)
		{
		case 1:
			modelSeat.renderPart("backCloth");
		break;
		case 2:
			modelSeat.renderPart("backCloth2");
		break;
		case 3:
			modelSeat.renderPart("backCloth2");
		break;
		case 4:
			modelSeat.renderPart("backCloth003");
		break;
		case 5:
			modelSeat.renderPart("backCloth2");
		break;
		}
		// The neighbour that counts for connect1 turns with angle: con3 at 0, con2 at 1, con1 at
		// 2, con4 at 3. The next check uses the opposite neighbour for connect3, e.g. con1 at
		// angle 0. Only styles 1 and 4 have connection pieces.
		if ((con1 && angle == 2) || (con3 && angle == 0) || (con2 && angle == 1) || (con4 && angle == 3))
		{
			switch (style)
			{
			case 1:
				modelSeat.renderPart("backCloth1connect1");
			break;
			case 4:
				modelSeat.renderPart("backCloth2connect1");
			break;
			}
		}
		if ((con3 && angle == 2) || (con1 && angle == 0) || (con4 && angle == 1) || (con2 && angle == 3))
		{
			switch (style)
			{
			case 1:
				modelSeat.renderPart("backCloth1connect3");
			break;
			case 4:
				modelSeat.renderPart("backCloth2connect3");
			break;
			}
		}
	}
	
	public void renderSeatCloth()
	{
		modelSeat.renderPart("seat");
	}
	public void renderSeatWood()
	{
		modelSeat.renderPart("stool");
	}
	public void renderLegs(boolean southConnect, boolean eastConnect, boolean northConnect, boolean westConnect)
	{
		leg1 = true;
		leg2 = true;
		leg3 = true;
		leg4 = true;
		
		// Legs sit at corners shared by two sides: south holds legs 1 and 2, east 2 and 3, north 3
		// and 4, west 1 and 4. Connections on two opposite sides drop all legs, even when a third
		// side is also joined.
		if ((southConnect && northConnect) || (eastConnect && westConnect))
		{
			leg1 = false;
			leg2 = false;
			leg3 = false;
			leg4 = false;
		}
		
		// Two adjacent connections drop only their shared corner leg, e.g. south and east remove
		// leg2.
		if (southConnect && !northConnect && eastConnect && !westConnect)
        {
			leg2 = false;
        }
        if (southConnect && !northConnect && !eastConnect && westConnect)
        {
        	leg1 = false;
        }
        if (!southConnect && northConnect && eastConnect && !westConnect)
        {
        	leg3 = false;
        }
        if (!southConnect && northConnect && !eastConnect && westConnect)
        {
        	leg4 = false;
		}
		// A single connection drops both legs on that side.
		if (southConnect && !northConnect && !eastConnect && !westConnect)
        {
			leg1 = false;
			leg2 = false;
        }
        if (!southConnect && northConnect && !eastConnect && !westConnect)
        {
        	leg3 = false;
        	leg4 = false;
        }
        if (!southConnect && !northConnect && eastConnect && !westConnect)
        {
        	leg2 = false;
        	leg3 = false;
		}
        if (!southConnect && !northConnect && !eastConnect && westConnect)
        {
        	leg1 = false;
        	leg4 = false;
		}
		if (leg1)
		{
			modelSeat.renderPart("leg1");
		}
		if (leg2)
		{
			modelSeat.renderPart("leg2");
		}
		if (leg3)
		{
			modelSeat.renderPart("leg3");
		}
		if (leg4)
		{
			modelSeat.renderPart("leg4");
		}
				
		// A brace spans two neighbouring legs and is drawn only when both remain; for example
		// south alone leaves legs 3 and 4, so brace3 is the only brace.
		if (leg1 && leg2)
		{
			modelSeat.renderPart("brace1");
		}
		if (leg2 && leg3)
		{
			modelSeat.renderPart("brace2");
		}
		if (leg3 && leg4)
		{
			modelSeat.renderPart("brace3");
		}
		if (leg1 && leg4)
		{
			modelSeat.renderPart("brace4");
		}
	}
	public void renderWoodConnects(boolean con1, boolean con2, boolean con3, boolean con4, int backStyle)
	{
		if (con1)
		{
			modelSeat.renderPart("bench1");
		}
		if (con2)
		{
			modelSeat.renderPart("bench2");
		}
		if (con3)
		{
			modelSeat.renderPart("bench3");
		}
		if (con4)
		{
			modelSeat.renderPart("bench4");
		}
	}
	public void renderClothConnects(boolean con1, boolean con2, boolean con3, boolean con4, int backStyle)
	{
		if (con1)
		{
			modelSeat.renderPart("benchSeat1");
		}
		if (con2)
		{
			modelSeat.renderPart("benchSeat2");
		}
		if (con3)
		{
			modelSeat.renderPart("benchSeat3");
		}
		if (con4)
		{
			modelSeat.renderPart("benchSeat4");
		}
		
	}

}
