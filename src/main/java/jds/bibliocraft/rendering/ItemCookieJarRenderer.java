/*
 * Renders four block items through one IItemRenderer, choosing the model from the value of
 * item.func_77960_j(): 0 cookie jar, 1 marker pole, 2 dinner plate, 3 disc rack. renderItem picks
 * offsets for each view type and variant and passes them to renderStuff. renderStuff dispatches to
 * a per-model method that pushes a matrix, positions and scales it, calls func_110577_a with the
 * model's CommonProxy resource, draws, and pops. handleRenderType and shouldUseRenderHelper accept
 * every case.
 */
package jds.bibliocraft.rendering;

import cpw.mods.fml.client.FMLClientHandler;

import jds.bibliocraft.CommonProxy;
import jds.bibliocraft.models.ModelCookieJar;
import jds.bibliocraft.models.ModelDinnerPlate;
import jds.bibliocraft.models.ModelDiscRack;
import jds.bibliocraft.models.ModelMarkerPole;

import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class ItemCookieJarRenderer implements IItemRenderer
{	
	private ModelCookieJar cookiejar = new ModelCookieJar();
	private ModelMarkerPole pole = new ModelMarkerPole();
	private ModelDinnerPlate plateModel = new ModelDinnerPlate();
	private ModelDiscRack rackModel = new ModelDiscRack();

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		return true;
	}
	
	@Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) 
	{
		return true;
    }

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {

		
		
		// Also forwarded to renderStuff, where any value outside 0..3 draws nothing.
		int metaTest = item.func_77960_j();
		
		switch (type)
		{
		
		
		case ENTITY: 
		{
			switch (metaTest)
			{
			case 2:
			{
				renderStuff(0.0F, -0.06F, -1.0F, metaTest, false);
				break;
			}
			case 3:
			{
				renderStuff(0.0F, -0.05F, -1.0F, metaTest, false);
				break;
			}
			
			default:
			{
				renderStuff(0.0F, 0.1F, 0.0F, metaTest, false);
				break;
			}
			
			}
			
			
			break;
		
		}
		case EQUIPPED: 
		{
			switch (metaTest)
			{
			case 2: // dinner plate
			{
				renderStuff(0.1F, 0.3F, -0.75F, metaTest, false);
				break;
			}
			case 3: // disc rack
			{
				renderStuff(0.1F, 0.4F, -0.5F, metaTest, false);
				break;
			}
			
			default:
			{
				renderStuff(0.2F, 0.6F, 0.8F, metaTest, false);
				break;
			}
			
			}
			
			break;
		}
		
		case EQUIPPED_FIRST_PERSON:
		{
			switch (metaTest)
			{
			case 2: // dinner plate
			{
				renderStuff(0.2F, 0.6F, -0.6F, metaTest, false);
				break;
			}
			case 3: // disc rack
			{
				// Only this case passes rotate, turning the disc rack 60 degrees about the
				// vertical axis in first person.
				renderStuff(-0.3F, 0.7F, -0.4F, metaTest, true);
				break;
			}
			
			default:
			{
				renderStuff(0.2F, 1.1F, 0.9F, metaTest, false);
				break;
			}
			
			}
			
			
			break;
		}
		
		case INVENTORY: 
		{
			switch (metaTest)
			{
			case 2: // dinner plate
			{
				renderStuff(0.5F, 0.5F, -0.5F, metaTest, false);
				break;
			}
			case 3: // disc rack
			{
				renderStuff(0.5F, 0.5F, -0.5F, metaTest, false);
				break;
			}
			
			default:
			{
				renderStuff(0.5F, 0.5F, 0.5F, metaTest, false);
				break;
			}
			
			}
			
			
			break;
		}

		}
	}
	
	/**
	 * The cookie jar and marker pole use the offsets directly, but the plate and rack methods
	 * shift and scale them, so equal numbers place different models differently.
	 */
	private void renderStuff(float x, float y, float z, int meta, boolean rotate)
	{
		switch (meta)
		{
		case 0:
		{
			renderCookieJar(x, y, z);
			break;
		}
		case 1:
		{
			renderMarkerPole(x, y, z);
			break;
		}
		case 2:
		{
			rendeDinnerPlate(x, y, z);
			break;
		}
		case 3:
		{
			rendeDiscRack(x, y, z, rotate);
			break;
		}
		
		}
		
	}
	
	private void renderCookieJar(float x, float y, float z)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef(x, y, z);
		GL11.glScalef(1.2F, 1.2F, 1.2F);
		FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(CommonProxy.IRON);
		cookiejar.renderLid();
		FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(CommonProxy.GLASS);
		cookiejar.renderJar();
		FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(CommonProxy.COOKIE);
		// The argument is fixed at 8 whatever the stack holds.
		cookiejar.renderCookies(8);
		GL11.glPopMatrix();	
	}
	private void renderMarkerPole(float x, float y, float z)
	{
		GL11.glPushMatrix();
		// The pole is moved 1.43 along x and 0.05 down from the given point before its 1.4 scale.
		GL11.glTranslatef(x + 1.43F, y - 0.05F, z);
		GL11.glScalef(1.4F, 1.4F, 1.4F);
		FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(CommonProxy.MARKERPOLE_PNG);
		pole.renderPole();
		GL11.glPopMatrix();
		
	}
	private void rendeDinnerPlate(float x, float y, float z)
	{
		GL11.glPushMatrix();
        // Scaling comes before the translate, so offsets are doubled: inventory (0.5, 0.5, -0.5)
        // becomes (0, 0.3, 0) after the shifts below, which is 0.6 up in the outer frame.
        GL11.glScalef(2.0F, 2.0F, 2.0F);
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(CommonProxy.DINNERPLATE);
        GL11.glTranslatef(x - 0.5F, y - 0.2F, z + 0.5F);
        plateModel.renderPlate();
        GL11.glPopMatrix();
	}
	private void rendeDiscRack(float x, float y, float z, boolean rotate)
	{
		GL11.glPushMatrix();
        GL11.glScalef(1.5F, 1.5F, 1.5F);
        // The rotation precedes the translate, so in first person the shift runs along the turned
        // axes; as with the plate, offsets are multiplied by the 1.5 scale.
        if (rotate)
        {
        	GL11.glRotatef(60.0F, 0.0F, 1.0F, 0.0F);
        }
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(CommonProxy.DISCRACK_PNG);
        GL11.glTranslatef(x - 0.5F, y - 0.3F, z + 0.5F);
        rackModel.renderDiscRack();
        GL11.glPopMatrix();
	}
	
}
