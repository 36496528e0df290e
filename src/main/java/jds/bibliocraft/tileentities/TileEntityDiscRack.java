/*
 * Keeps a nine-slot inventory for a block, together with two integer angles and a boolean wall
 * flag, and saves and syncs all of them. addDisc places a stack only into an empty slot. Every
 * slot write goes through func_70299_a, which caps the count at 64 and then calls func_72845_h on
 * field_70331_k at the block coordinates; setAngle and setWallRotation make the same call, but
 * setVertAngle does not. func_70310_b and func_70319_e write the same "discRackInventory" list and
 * "Angle", "vertAngle" and "wallRotated" values, and func_70307_a and onDataPacket read them back.
 */
package jds.bibliocraft.tileentities;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityDiscRack extends TileEntity implements IInventory

{
	// this is the item slot stuff. 
	private ItemStack[] discRackInventory;
    public int angle;
    public int vertAngle;
    /**
     * Toggled by setWallRotation, and saved and synced under "wallRotated".
     */
    public boolean wallRotated = false;
    
    public TileEntityDiscRack()
    {
    	super();
    	discRackInventory = new ItemStack[9];
    }
   
    public boolean canUpdate()
    {
        return false;
    }

    /**
     * Fills the given slot only if it is empty, storing newDisc itself. When the slot is occupied
     * it returns false and leaves both stacks untouched. The item type is not checked here.
     */
    public boolean addDisc(int slot, ItemStack newDisc)
    {
    	ItemStack slotStack = func_70301_a(slot);
    	if (slotStack == null)
    	{
    		func_70299_a(slot, newDisc);
    		return true;
    	}
    	else
    	{
    		return false;
    	}
    }
    
    /**
     * Flips the flag on each call, so two calls restore the starting state.
     */
    public void setWallRotation()
    {
    	if (wallRotated)
    	{
    		wallRotated = false;
    	}
    	else
    	{
    		wallRotated = true;
    	}
    	this.field_70331_k.func_72845_h(this.field_70329_l, this.field_70330_m, this.field_70327_n);
    }
    
    public boolean getWallRotation()
    {
    	return wallRotated;
    }
    
    /**
     * Unlike setAngle and setWallRotation, this makes no func_72845_h call.
     */
    public void setVertAngle(int setAng)
    {
    	vertAngle = setAng;
    }
    
    public int getVertAngle()
    {
    	return vertAngle;
    }
    
    public void setAngle(int setAng)
    {
    	angle = setAng;
    	this.field_70331_k.func_72845_h(this.field_70329_l, this.field_70330_m, this.field_70327_n);
    }
    
    public int getAngle()
    {
    	return angle;
    }
    
    // below is the inventory code for vanilla stuff. 
    
    @Override
    public int func_70302_i_()
    {
        // This is nine, because both readers size their new array by the old array's length.
        return this.discRackInventory.length;
    }
    
    @Override
    public ItemStack func_70301_a(int slot)
    {
    	return this.discRackInventory[slot];
    }
    
    @Override
    public void func_70299_a(int slot, ItemStack stack)
    {
        // The caller's stack object is stored and capped in place, so a count of 70 becomes 64.
        this.discRackInventory[slot] = stack;
        if (stack != null && stack.field_77994_a > this.func_70297_j_())
        {
            stack.field_77994_a = this.func_70297_j_();
        }
        this.field_70331_k.func_72845_h(this.field_70329_l, this.field_70330_m, this.field_70327_n);
    }
    
    /**
     * Removing 5 from a stack of 3 clears the slot and returns all 3. Otherwise the
     * func_77979_a(amount) result is returned, and the slot is cleared only if that result's count
     * is 0. An empty slot returns null.
     */
    @Override
    public ItemStack func_70298_a(int slot, int amount)
    {
        ItemStack stack = func_70301_a(slot);
        if (stack != null) {

            if (stack.field_77994_a <= amount) {
                func_70299_a(slot, null);
            } else {
                stack = stack.func_77979_a(amount);
                if (stack.field_77994_a == 0) {
                    func_70299_a(slot, null);
                }
            }
        }
        
        return stack;
    }
    
    /**
     * Returns the slot's stack, or null, and clears the slot only when it held one.
     */
    @Override
    public ItemStack func_70304_b(int slot)
    {
    	ItemStack stack = func_70301_a(slot);
        if (stack != null) {
            func_70299_a(slot, null);
        }
        return stack;
    }
    
    @Override
    public int func_70297_j_()
    {
     return 64;
    }
    
    /**
     * True only while func_72796_p at this block still returns this object and the player's
     * func_70092_e value at the block centre is below 64.
     */
    @Override
    public boolean func_70300_a(EntityPlayer player)
    {
    	return field_70331_k.func_72796_p(field_70329_l, field_70330_m, field_70327_n) == this && player.func_70092_e(field_70329_l + 0.5, field_70330_m + 0.5, field_70327_n + 0.5) < 64;
    }
    
    @Override
    public void func_70295_k_(){}
    
    @Override
    public void func_70305_f(){}
    
    @Override
    public String func_70303_b()
    {
    	return "jds.tileentitydiscrack";
    }
    
    @Override
    public boolean func_94042_c()
    {
    	return false;
    }
    
    /**
     * Refuses every item for every slot. addDisc and func_70299_a do not consult this check, so
     * they can still fill slots.
     */
    @Override
    public boolean func_94041_b(int slot, ItemStack item)
    {
    	return false;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public AxisAlignedBB getRenderBoundingBox()
    {
        return AxisAlignedBB.func_72332_a().func_72299_a(field_70329_l, field_70330_m, field_70327_n, field_70329_l + 1, field_70330_m + 1, field_70327_n + 1);
    }
    
    // data saving and syncing
    @Override 
    public void func_70307_a(NBTTagCompound nbt)
    {
    	super.func_70307_a(nbt);      

        // Read in the ItemStacks
    	NBTTagList tagList = nbt.func_74761_m("discRackInventory");
    	// func_70302_i_ runs on the array the constructor made, so the new one also has nine
    	// slots, and slots absent from the list stay null.
    	discRackInventory = new ItemStack[func_70302_i_()];
    	
    	for (int i = 0; i < tagList.func_74745_c(); i++)
        {
            NBTTagCompound tag = (NBTTagCompound)tagList.func_74743_b(i);
            byte slot = tag.func_74771_c("Slot");
            // Slot bytes outside 0 to 8 are ignored.
            if (slot >= 0 && slot < discRackInventory.length)
            {
            	discRackInventory[slot] = ItemStack.func_77949_a(tag);
            }
        }
    	
    	this.angle = nbt.func_74762_e("Angle");
    	this.vertAngle = nbt.func_74762_e("vertAngle");
    	this.wallRotated = nbt.func_74767_n("wallRotated");

    }

    @Override
    public void func_70310_b(NBTTagCompound nbt)
    {
    	super.func_70310_b(nbt);
    	// can handle only a tag compound, so we need to store the data as a tag
    	NBTTagList itemList = new NBTTagList();
        // Only occupied slots are written, each with its index as a byte, so gaps come back empty.
        for (int i = 0; i < discRackInventory.length; i++)
        {
            ItemStack stack = discRackInventory[i];
            if (stack != null)
            {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a("Slot", (byte)i);
                stack.func_77955_b(tag);
                itemList.func_74742_a(tag);
            }
        }
        
        nbt.func_74782_a("discRackInventory", itemList); 
 
        nbt.func_74768_a("Angle", angle);
        nbt.func_74768_a("vertAngle", vertAngle);
        nbt.func_74757_a("wallRotated", wallRotated);
    }
    
    @Override
    public Packet func_70319_e()
    {
        // Holds the same values as func_70310_b without the superclass's data; onDataPacket reads
        // these keys back.
        NBTTagCompound dataTag = new NBTTagCompound();

        // Synchronise custom values
        dataTag.func_74768_a("Angle", angle);
        dataTag.func_74768_a("vertAngle", vertAngle);
        dataTag.func_74757_a("wallRotated", wallRotated);
        
        // Send the rack contents along with their slots
        NBTTagList itemList = new NBTTagList();
        for (int i = 0; i < discRackInventory.length; i++)
        {
            ItemStack stack = discRackInventory[i];
            if (stack != null)
            {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a("Slot", (byte)i);
                stack.func_77955_b(tag);
                itemList.func_74742_a(tag);
            }
        }

        dataTag.func_74782_a("discRackInventory", itemList);
        return new Packet132TileEntityData(field_70329_l, field_70330_m, field_70327_n, 1, dataTag);
    }
    
    @Override
    public void onDataPacket(INetworkManager net, Packet132TileEntityData packet)
    {
        NBTTagCompound nbtData = packet.field_73331_e;
        
        // Read custom values
        angle = nbtData.func_74762_e("Angle");
        vertAngle = nbtData.func_74762_e("vertAngle");
        wallRotated = nbtData.func_74767_n("wallRotated");
        
        // Read the itemstack list back into the inventory array
		NBTTagList tagList = nbtData.func_74761_m("discRackInventory");
		// Rebuilt from scratch, so any slot missing from the packet becomes empty on this side.
		discRackInventory = new ItemStack[func_70302_i_()];
		
		for (int i = 0; i < tagList.func_74745_c(); i++)
        {
            NBTTagCompound tag = (NBTTagCompound)tagList.func_74743_b(i);
            byte slot = tag.func_74771_c("Slot");
            if (slot >= 0 && slot < discRackInventory.length)
            {
            	discRackInventory[slot] = ItemStack.func_77949_a(tag);
            }
        }
    }

}
