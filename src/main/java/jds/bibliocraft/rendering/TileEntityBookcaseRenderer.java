/*
 * Draws a bookcase tile: it turns the shelf to face the stored angle, draws the empty shelf with a
 * texture picked from func_70322_n, draws each book slot that getCheckedBooks marks with 1, and
 * may print one book's name in front. The label index comes from getShowText and is set back to -1
 * after use, so a label appears only in frames where the tile holds a fresh index. The angle,
 * degree and book-array fields are overwritten on every call.
 */
package jds.bibliocraft.rendering;

import jds.bibliocraft.CommonProxy;
import jds.bibliocraft.Config;
import jds.bibliocraft.models.ModelBookcaseBooks;
import jds.bibliocraft.models.ModelBookcaseEmpty;
import jds.bibliocraft.tileentities.TileEntityBookcase;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityBookcaseRenderer extends TileEntitySpecialRenderer
{

    private ModelBookcaseEmpty modelEmpty = new ModelBookcaseEmpty();
    private ModelBookcaseBooks modelBooks = new ModelBookcaseBooks();
	
	private int bookcaseAngle;
	private int degreeAngle;
	private int[] bookcheck;
	
	public void func_76894_a(TileEntity tileEntity, double x, double y, double z, float tick) 
	{
		tileEntity.func_70311_o();
		TileEntityBookcase bookTile = (TileEntityBookcase)tileEntity;
		bookcaseAngle = bookTile.getAngle();
		bookcheck = bookTile.getCheckedBooks();
		
		// Angle 0 to 3 maps to 270 minus 90 per step; any other value leaves degreeAngle at what
		// the previously drawn tile set.
		switch(bookcaseAngle)
        {
        case 0:
            degreeAngle = 270;
            break;
        case 1:
        	degreeAngle = 180;
            break;
        case 2:
        	degreeAngle = 90;
            break;
        case 3:
        	degreeAngle = 0;
            break;
        }
		
		GL11.glPushMatrix();
        GL11.glTranslated(x + 0.5, y + 0.5, z + 0.5);
        GL11.glRotatef(degreeAngle, 0F, 2F, 0F);
        int texNum = tileEntity.func_70322_n();
        func_110628_a(getModelTexture(texNum));
        modelEmpty.renderShelf();
        
        func_110628_a(CommonProxy.BOOKCASE_BOOKS_PNG);
        // Slot r is drawn as book number r + 1, so index 0 is book 1.
        for (int r = 0; r < bookcheck.length; r++)
        {
        	if (bookcheck[r] == 1)
        	{
        		modelBooks.renderBook((r + 1));
        	}
        	
        }
        
		GL11.glEnable(GL11.GL_LIGHTING);
        int booknum = bookTile.getShowText();
        if (booknum >= 0 && booknum < 16)
        {
        	ItemStack bookstack = bookTile.getBook(booknum);
        	if (bookstack != null)
        	{
        		String bookname = "";
        		// A stack of 3 gets the label 3 followed by a space and the display name.
        		if (bookstack.field_77994_a > 1)
        		{
        			bookname = bookstack.field_77994_a + " " + bookstack.func_82833_r();
        		}
        		else
        		{
        			bookname = bookstack.func_82833_r();
        		}

        		Item booktest = bookstack.func_77973_b();
        		// For an enchanted book, the first stored enchantment replaces the whole label and
        		// drops any count prefix; an id with no entry in field_77331_b keeps the plain
        		// name.
        		if (booktest instanceof ItemEnchantedBook)
        		{
        			NBTTagList nbtList = this.func_92056_g(bookstack);
        			if (nbtList != null && nbtList.func_74745_c() > 0)
        			{
        				short enchId = ((NBTTagCompound)nbtList.func_74743_b(0)).func_74765_d("id");
	                    short enchLevel = ((NBTTagCompound)nbtList.func_74743_b(0)).func_74765_d("lvl");
	                    if (Enchantment.field_77331_b[enchId] != null)
	                    {
	                    	bookname = Enchantment.field_77331_b[enchId].func_77316_c(enchLevel);
	                    	      
	                    }
	                    
        			}
                    
        		}
        		renderText(bookname, 0, 0, 0);
        	}
        	
        	// Runs whenever the index was in range, even when the slot was empty.
        	bookTile.setShowText(-1);
        }
		GL11.glPopMatrix();
	}
	
	public void renderText(String text, double xadjust, double yadjust, double zadjust)
	{
        FontRenderer fontRender = func_76895_b();
        // The matrix is not pushed here, so the scale, half-turns and translate stay on the
        // caller's stack until its pop; depth writes are off only while the text is drawn.
        GL11.glDepthMask(false);
        GL11.glScalef(0.006F, 0.006F, 0.006F);
        GL11.glRotatef(180F, 0F, 1F, 0F);
        GL11.glRotatef(180F, 0F, 0F, 1F);
        GL11.glTranslated(0D + xadjust, -8D + yadjust, -1D + zadjust);
        // Starting at minus half the width centres the text: a 50-wide string begins at -25.
        int adjust = fontRender.func_78256_a(text)/ 2; 
        fontRender.func_85187_a(text, -adjust, 0, Config.color, Config.textshadow);
        GL11.glDepthMask(true);
	}
	
    /**
     * Returns an empty list when the stack has no tag or the tag lacks StoredEnchantments, so
     * callers get a list either way.
     */
    public NBTTagList func_92056_g(ItemStack par1ItemStack)
    {
           return par1ItemStack.field_77990_d != null && par1ItemStack.field_77990_d.func_74764_b("StoredEnchantments") ? (NBTTagList)par1ItemStack.field_77990_d.func_74781_a("StoredEnchantments") : new NBTTagList();
    }
	
	public ResourceLocation getModelTexture(int metadata)
	{
		switch (metadata)
		{
		case 0:
		{
			return CommonProxy.BOOKCASE_EMPTY0_PNG;
			
		}
		case 1:
		{
			return CommonProxy.BOOKCASE_EMPTY1_PNG;
			
		}
		case 2:
		{
			return CommonProxy.BOOKCASE_EMPTY2_PNG;
			
		}
		case 3:
		{
			return CommonProxy.BOOKCASE_EMPTY3_PNG;
			
		}
		}
		// Metadata outside 0..3 falls back to the first texture.
		return CommonProxy.BOOKCASE_EMPTY0_PNG;

    }

}
