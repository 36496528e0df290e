/*
 * Draws a map frame block: it copies the tile's orientation, border flags, wood type and pin lists
 * into fields, then renders the wooden back and borders, each pin, and finally the held map. Each
 * part starts in its own pushed matrix translated to the block corner. setAngle turns that space
 * to the tile's horizontal angle and vertAngle. Pins get an offset from setPinAngles ahead of
 * setAngle. The map uses its own translations per vertAngle, is scaled down from 128 units and is
 * spun in place by rotateMap.
 */
package jds.bibliocraft.rendering;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import jds.bibliocraft.CommonProxy;
import jds.bibliocraft.models.ModelMapFrame;
import jds.bibliocraft.tileentities.TileEntityMapFrame;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.MapData;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class TileEntityMapFrameRenderer extends TileEntitySpecialRenderer 
{
	private ModelMapFrame modelFrame = new ModelMapFrame();
	/**
	 * These fields hold the tile's state for the current call only, since every call overwrites
	 * them from the tile before drawing.
	 */
	private int angle;
	private int vertAngle;
	private int mapRotation;
	private boolean topFrame;
	private boolean rightFrame;
	private boolean bottomFrame;
	private boolean leftFrame;
	private boolean hasMap;
	private int meta;
	private ItemStack mapStack;
	private RenderManager renderManager = RenderManager.field_78727_a;
	/**
	 * Parallel lists read by the same index: entry i of xPins, yPins and colors describes one pin,
	 * so yPins and colors must be at least as long as xPins.
	 */
	private ArrayList xPins;
	private ArrayList yPins;
	private ArrayList colors;
	/**
	 * posX, posY and posZ place the block's corner in view space, and every matrix pushed below
	 * starts from that corner.
	 */
	public void func_76894_a(TileEntity tileEntity, double posX, double posY, double posZ, float partialTicks)
	{
		TileEntityMapFrame frameTile = (TileEntityMapFrame)tileEntity;
		this.angle = frameTile.getAngle();
		this.vertAngle = frameTile.getVertAngle();
		this.mapRotation = frameTile.getRotation();
		this.topFrame = frameTile.getTopFrame();
		this.rightFrame = frameTile.getRightFrame();
		this.bottomFrame = frameTile.getBottomFrame();
		this.leftFrame = frameTile.getLeftFrame();
		this.hasMap = frameTile.getHasMap();
		this.meta = frameTile.func_70322_n();
		this.xPins = frameTile.getPinXCoords();
		this.yPins = frameTile.getPinYCoords();
		this.colors = frameTile.getPinColors();
        GL11.glPushMatrix();
        GL11.glTranslated(posX, posY, posZ);
        this.setAngle(this.angle,this.vertAngle);
        this.func_110628_a(this.getWoodTexture(this.meta));
        this.modelFrame.renderFrameBack();
        this.modelFrame.renderFrame(this.topFrame, this.rightFrame, this.bottomFrame, this.leftFrame);
        // Popping here lets each pin start again from the untransformed corner instead of the
        // frame's rotated space.
        GL11.glPopMatrix();
        if(this.xPins.size() > 0)
		{
        	for(int x = 0; x <this.xPins.size(); x++)
        	{
        		GL11.glPushMatrix();
        		float xLoc = (Float)this.xPins.get(x);
        		float yLoc = (Float)this.yPins.get(x);
        		// Binding a texture is not part of the matrix stack, so binding before the
        		// translate changes nothing.
        		this.func_110628_a(this.getColorTexture((Integer)this.colors.get(x)));
            	GL11.glTranslated(posX, posY, posZ);
        		// Issued before setAngle, this offset acts on the vertices after the rotation, so
        		// it moves the pin along the block's own axes; hence setPinAngles needs a case for
        		// each orientation.
        		this.setPinAngles(this.angle, this.vertAngle, xLoc, yLoc);
        		this.setAngle(this.angle, this.vertAngle);
        		this.modelFrame.renderPin();
        		GL11.glPopMatrix();
        	}
		}
        if(this.hasMap)
		{
            GL11.glPushMatrix();
            this.mapStack = frameTile.func_70301_a(0);
        	// The item entity is built with a null world only to wrap the stack for the map-data
        	// lookup below.
        	EntityItem slot1Entity = new EntityItem(null, 0.0D, 0.0D, 0.0D, this.mapStack);
            // vertAngle 0 lifts the map 0.04 above the block bottom and turns it 90 degrees about
            // X to lie flat.
            if (this.vertAngle == 0)
        	{
        		GL11.glTranslated(posX + 0.0, posY + 0.04, posZ + 0.0);
        		GL11.glRotatef(90F, 1F, 0F, 0F);
        	}
        	if (this.vertAngle == 1)
        	{
        		// Each angle moves the origin to a different top corner, 0.04 in from one face.
        		// The 180 degree turn about Z and the Y turn then point the map's axes along that
        		// face.
        		switch (this.angle)
        		{
        			case 0: GL11.glTranslated(posX + 0.96, posY + 1, posZ);
        			GL11.glRotatef(180F, 0F, 0F, 1F);
        			GL11.glRotatef(-90F, 0F, 1F, 0F);
        			break;
        			case 1: GL11.glTranslated(posX + 1.0, posY + 1, posZ + 0.96);
        			GL11.glRotatef(180F, 0F, 0F, 1F);
        			break;
        			case 2: GL11.glTranslated(posX + 0.04, posY + 1, posZ + 1.0);
        			GL11.glRotatef(180F, 0F, 0F, 1F);
        			GL11.glRotatef(90F, 0F, 1F, 0F);
        			break;
        			case 3: GL11.glTranslated(posX + 0.0, posY + 1, posZ + 0.04);
        			GL11.glRotatef(180F, 0F, 0F, 1F);
        			GL11.glRotatef(180F, 0F, 1F, 0F);
        			break;
        		}
        	}
        	if (this.vertAngle == 2)
        	{
        		GL11.glTranslated(posX + 0.0, posY + 0.96, posZ + 1);
        		GL11.glRotatef(-90F, 1F, 0F, 0F);
        	}
        	// scale the 128 pixel map down to a single block
        	float mapScale = 0.0078125F;
        	GL11.glScalef(mapScale, mapScale, mapScale);
        	GL11.glNormal3f(0.0F, 0.0F, -1.0F);
        	MapData mapdata = Item.field_77744_bd.func_77873_a(slot1Entity.func_92059_d(), frameTile.field_70331_k);
        	// This comes after the scale, so rotateMap's 128-unit offsets are in map units.
        	this.rotateMap(this.mapRotation, this.vertAngle, this.angle);
        	// With no map data nothing is drawn, but the matrix is still popped below.
        	if (mapdata != null)
        	{
                this.renderManager.field_78721_f.field_78449_f.func_78319_a(null, this.renderManager.field_78724_e, mapdata);
        	}
        	GL11.glPopMatrix();
		}
	}
	/**
	 * Meta 0 to 3 picks a plank texture, and any other value falls back to the same texture as
	 * meta 0.
	 */
	public ResourceLocation getWoodTexture(int meta)
	{
		switch(meta)
		{
		case 0:
			return CommonProxy.PLANKSOAK;
		case 1:
			return CommonProxy.PLANKSSPRUCE;
		case 2:
			return CommonProxy.PLANKSBIRCH;
		case 3:
			return CommonProxy.PLANKSJUNGLE;
		}
		return CommonProxy.PLANKSOAK;
	}
	/**
	 * Indices 0 to 15 pick a wool texture, and any other value falls back to the texture of index
	 * 1.
	 */
	public ResourceLocation getColorTexture(int color)
	{
		switch(color)
		{
		case 0:
			return CommonProxy.BLACKWOOL;
		case 1:
			return CommonProxy.REDWOOL;
		case 2:
			return CommonProxy.GREENWOOL;
		case 3:
			return CommonProxy.LIMEWOOL;
		case 4:
			return CommonProxy.BROWNWOOL;
		case 5:
			return CommonProxy.BLUEWOOL;
		case 6:
			return CommonProxy.CYANWOOL;
		case 7:
			return CommonProxy.LBLUEWOOL;
		case 8:
			return CommonProxy.PURPLEWOOL;
		case 9:
			return CommonProxy.MAGENTAWOOL;
		case 10:
			return CommonProxy.PINKWOOL;
		case 11:
			return CommonProxy.YELOOWWOOL;
		case 12:
			return CommonProxy.ORANGEWOOL;
		case 13:
			return CommonProxy.GRAYWOOL;
		case 14:
			return CommonProxy.LGRAYWOOL;
		case 15:
			return CommonProxy.WHITEWOOL;
		}
		return CommonProxy.REDWOOL;
	}
	/**
	 * Adds the pin's stored coordinates along block axes, minus 1.0 on some axes depending on the
	 * orientation. For example, vertAngle 0, angle 0, xLoc 0.3 and yLoc 0.6 give a translation of
	 * (0.3, 0, -0.4). An unknown angle or vertAngle adds no offset.
	 */
	public void setPinAngles(int angle, int vertAngle, float xLoc, float yLoc)
	{
		switch(vertAngle)
		{
		case 0: switch(angle)
				{
			case 0: GL11.glTranslatef(xLoc, 0.0F, yLoc - 1.0F); break;
			case 1: GL11.glTranslatef(xLoc, 0.0F, yLoc); break; 
			case 2: GL11.glTranslatef(xLoc - 1.0F, 0.0F, yLoc); break;
			case 3: GL11.glTranslatef(xLoc - 1.0F, 0.0F, yLoc - 1.0F); break;
				}
		break;
		case 1: switch(angle)
				{
			case 0: GL11.glTranslatef(0.0F, yLoc, xLoc - 1.0F); break;
			case 1: GL11.glTranslatef(xLoc, yLoc, 0.0F); break; 
			case 2: GL11.glTranslatef(0.0F, yLoc, xLoc); break;
			case 3: GL11.glTranslatef(xLoc - 1.0F, yLoc, 0.0F); break;
				}
		break;
		case 2:	switch(angle)
				{
			case 0: GL11.glTranslatef(xLoc - 1.0F, 0.0F, yLoc - 1.0F); break;
			case 1: GL11.glTranslatef(xLoc, 0.0F, yLoc - 1.0F); break; 
			case 2: GL11.glTranslatef(xLoc, 0.0F, yLoc); break;
			case 3: GL11.glTranslatef(xLoc - 1.0F, 0.0F, yLoc); break;
				}
		break;
		}
	}
	/**
	 * Each Y turn is paired with a one-block translate that keeps the unit cube in place. For
	 * angle 0, the corner (0,0,0) goes to (-1,0,-1), and the 180 degree turn brings it to (1,0,1).
	 * Angle 2 is the unturned pose. vertAngle 0 and 2 then tip the frame 90 degrees about Z in
	 * opposite directions.
	 */
	public void setAngle(int angle, int vertAngle)
	{
		switch(angle)
		{
		case 0: GL11.glRotatef(180F, 0F, 1F, 0F);
        		GL11.glTranslated(-1.0, 0.0, -1.0);
        break;
		case 1: GL11.glRotatef(90F, 0F, 1F, 0F);
        		GL11.glTranslated(-1.0, 0.0, 0.0);
        break;
		case 2:
        break;
		case 3:	GL11.glRotatef(-90F, 0F, 1F, 0F);
        		GL11.glTranslated(0.0, 0.0, -1.0);
        break;
		}
		if (vertAngle == 0)
		{
			GL11.glRotatef(90F, 0F, 0F, 1F);
        	GL11.glTranslated(0.0, -1.0, 0.0);
		}
		if (vertAngle == 2)
    	{
			GL11.glRotatef(-90F, 0F, 0F, 1F);
			GL11.glTranslated(-1.0, 0.0, 0.0);
    	}
	}
	/**
	 * Turns the map in 90 degree steps and shifts it by 128 units so the 0 to 128 square lands
	 * back on itself. For rotation 1, the point (0,0) moves to (0,-128) and then turns to (128,0).
	 */
	public void rotateMap(int rotation, int vertAngle, int angle)
	{
		
		switch(rotation)
		{
		case 0: 
    	break;
		case 1: GL11.glRotatef(90F, 0F, 0F, 1F);
        		GL11.glTranslatef(0.0F, -128F, 0.0F);
        break;
		case 2: GL11.glRotatef(180F, 0F, 0F, 1F);
        		GL11.glTranslatef(-128F, -128F, 0.0F);			
			break;
		case 3:	GL11.glRotatef(270F, 0F, 0F, 1F);
				GL11.glTranslatef(-128F, 0.0F, 0.0F);
        break;
		}
	}
}
