/*
 * Keeps a three-slot food inventory for a block, along with an integer angle, and saves and syncs
 * both. addFood looks at slots 0, 1 and 2 in turn and uses the first one that is empty or holds
 * the same item below its func_77976_d limit; getFood takes items back out one at a time. Every
 * slot write goes through func_70299_a, which caps the count at 64 and then calls func_72845_h on
 * field_70331_k at the block coordinates field_70329_l, field_70330_m and field_70327_n; setAngle
 * makes the same call. func_70310_b and func_70319_e write the same "plateInventory" list and
 * "Angle" int, and func_70307_a and onDataPacket read them back into a freshly sized array.
 */
package jds.bibliocraft.tileentities;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class TileEntityDinnerPlate extends TileEntity implements IInventory
{

	// this is the item slot stuff. 
	private ItemStack[] plateInventory = new ItemStack[3];
    /**
     * Saved under "Angle" and sent in the packet; setAngle is the setter that also makes the
     * func_72845_h call.
     */
    public int angle;
   
    public boolean canUpdate()
    {
        return false;
    }
    
    /**
     * True only when the stack's item is an ItemFood and func_77950_b, called on a copy of the
     * stack with this world and player, returns a stack whose item is Item.field_77670_E. The stack
     * tested keeps its count. A non-food item or a null result gives false.
     */
    public boolean isFoodHaveBowl(ItemStack food, World world, EntityPlayer player)
    {
    	
    	if (food.func_77973_b() instanceof ItemFood)
    	{
    		ItemStack bowlTest = food.func_77946_l().func_77950_b(world, player);
    		if (bowlTest != null)
    		{
    			if (bowlTest.func_77973_b() == Item.field_77670_E )
    			{
    				return true;
    			}
    		}
    	}
    	return false; 
    }
    
    /**
     * Returns 0 when all of newFood was stored, the count left over when the chosen slot filled
     * up, or -1 when every slot holds a different item or is already at its limit. Only the first
     * suitable slot is used, and a leftover is returned rather than carried into later slots. The
     * strict < sends an exact fit to the overflow branch, which then returns 0: a slot of 60 with
     * limit 64 plus 4 gives 4 - (64 - 60) = 0, while plus 10 leaves the slot at 64 and returns 6.
     */
    public int addFood(ItemStack newFood)
    {
    	int addedFood = -1;
    	
    	ItemStack slot1Stack = func_70301_a(0);
        ItemStack slot2Stack = func_70301_a(1);
        ItemStack slot3Stack = func_70301_a(2);
        
        if (slot1Stack == null)
        {
        	// newFood itself goes into the slot, not a copy, so func_70299_a's cap at 64 and later
        	// changes to the slot's count also change the caller's stack.
        	this.func_70299_a(0, newFood);
        	return 0;
        }
        else
        {
        	// The item must be the same object and the slot must still be under its limit;
        	// otherwise control falls through to slot 1.
        	if (slot1Stack.func_77973_b() == newFood.func_77973_b() && slot1Stack.field_77994_a < slot1Stack.func_77976_d())
        	{
        		if (slot1Stack.field_77994_a + newFood.field_77994_a < slot1Stack.func_77976_d())
        		{
        			slot1Stack.field_77994_a += newFood.field_77994_a;
        			this.func_70299_a(0, slot1Stack);
        			return 0;
        		}
        		else
        		{
        			addedFood = (newFood.field_77994_a - (slot1Stack.func_77976_d() - slot1Stack.field_77994_a)); // get the remaining amount
        			slot1Stack.field_77994_a = slot1Stack.func_77976_d(); // set slot to max capacity
        			this.func_70299_a(0, slot1Stack);
        			return addedFood;
        		}
        	}
        }
        // Reached only when slot 0 holds a different item or is full; slot 1 repeats the same
        // three-way test.
        if (slot2Stack == null)
        {
        	this.func_70299_a(1, newFood);
        	return 0;
        }
        else
        {
        	if (slot2Stack.func_77973_b() == newFood.func_77973_b() && slot2Stack.field_77994_a < slot2Stack.func_77976_d())
        	{
        		if (slot2Stack.field_77994_a + newFood.field_77994_a < slot2Stack.func_77976_d())
        		{
        			slot2Stack.field_77994_a += newFood.field_77994_a;
        			this.func_70299_a(1, slot2Stack);
        			return 0;
        		}
        		else
        		{
        			addedFood = (newFood.field_77994_a - (slot2Stack.func_77976_d() - slot2Stack.field_77994_a));
        			slot2Stack.field_77994_a = slot2Stack.func_77976_d(); // set slot to max capacity
        			this.func_70299_a(1, slot2Stack);
        			return addedFood;
        		}
        	}
        }
        // Last chance: if slot 2 also refuses, the method returns -1.
        if (slot3Stack == null)
        {
        	this.func_70299_a(2, newFood);
        	return 0;
        }
        else
        {
        	if (slot3Stack.func_77973_b() == newFood.func_77973_b() && slot3Stack.field_77994_a < slot3Stack.func_77976_d())
        	{
        		if (slot3Stack.field_77994_a + newFood.field_77994_a < slot3Stack.func_77976_d())
        		{
        			slot3Stack.field_77994_a += newFood.field_77994_a;
        			this.func_70299_a(2, slot3Stack);
        			return 0;
        		}
        		else
        		{
        			addedFood = (newFood.field_77994_a - (slot3Stack.func_77976_d() - slot3Stack.field_77994_a));
        			slot3Stack.field_77994_a = slot3Stack.func_77976_d(); // set slot to max capacity
        			this.func_70299_a(2, slot3Stack);
        			return addedFood;
        		}
        	}
        }
    	
    	return -1; // no empty or matching slot could take the food
    	
    }
    
    /**
     * True only when all three slots are null; a stack of any count in any slot makes it false.
     */
    public boolean isPlateEmpty()
    {
    	ItemStack slot1Stack = func_70301_a(0);
        ItemStack slot2Stack = func_70301_a(1);
        ItemStack slot3Stack = func_70301_a(2);
        
        if (slot1Stack == null && slot2Stack == null && slot3Stack == null)
        {
        	return true;
        }
        else
        {
        	return false;
        }
    	
    }
    
    /**
     * Takes one item from the slot. The copy is made before the slot is decremented, so the
     * returned stack is a separate object from the one left behind, and its count is then forced
     * to 1. A slot of 3 becomes 2, and a slot of 1 becomes null. The slot must hold a stack,
     * because it is dereferenced without a null check.
     */
    public ItemStack getFood(int slot)
    {
    	ItemStack newFood = this.func_70301_a(slot).func_77946_l();
    	ItemStack plateFood = this.func_70301_a(slot);
    	
    	if (plateFood.field_77994_a > 1)
    	{
    		plateFood.field_77994_a--;
    		this.func_70299_a(slot, plateFood);
    	}
    	else
    	{
    		// The slot is emptied rather than left at count 0, so isPlateEmpty and addFood's null
    		// tests see it as free.
    		this.func_70299_a(slot, null);
    	}
    	
    	newFood.field_77994_a = 1;
    	return newFood;
    }
    
    public void setAngle(int setAng)
    {
    	angle = setAng;
    	// This is the same call func_70299_a makes after each slot write, so an angle change takes
    	// the same path as an inventory change.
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
        // This is 3, because plateInventory is only ever assigned the initial three-slot array or
        // arrays sized by this method.
        return this.plateInventory.length;
    }
    
    @Override
    public ItemStack func_70301_a(int slot)
    {
    	// There is no bounds check, so a slot outside 0 to 2 throws
    	// ArrayIndexOutOfBoundsException.
    	return this.plateInventory[slot];
    }
    
    @Override
    public void func_70299_a(int slot, ItemStack stack)
    {
        this.plateInventory[slot] = stack;
        // The array entry and the caller's stack are one object, so this cap changes the caller's
        // stack too: a count of 70 becomes 64.
        if (stack != null && stack.field_77994_a > this.func_70297_j_())
        {
            stack.field_77994_a = this.func_70297_j_();
        }
        // Runs on every write, including when a slot is cleared with null.
        this.field_70331_k.func_72845_h(this.field_70329_l, this.field_70330_m, this.field_70327_n);
    }
    
    /**
     * Removes up to amount from a slot. When the stack holds no more than amount, the slot is
     * cleared and the whole stack is returned; asking for 5 from a stack of 3 returns all 3.
     * Otherwise the result of func_77979_a(amount) is returned, and the slot is cleared only if
     * that result has count 0. An empty slot returns null.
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
     * Hands back whatever the slot held. It calls func_70299_a, and so func_72845_h, only when
     * there was a stack to clear; an empty slot just returns null.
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
     * True only while field_70331_k's func_72796_p at this block's coordinates still returns this
     * object and the player's func_70092_e value at the block centre (each coordinate plus 0.5) is
     * below 64.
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
    	return "jds.tileentitydinnerplate";
    }
    
    @Override
    public boolean func_94042_c()
    {
    	return false;
    }
    
    /**
     * Accepts any ItemFood for any slot and refuses null; the slot index is not consulted.
     */
    @Override
    public boolean func_94041_b(int slot, ItemStack item)
    {
    	if (item != null && item.func_77973_b() instanceof ItemFood)
        {
            return true;
        }
        else
        {
            return false;
        }	
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public AxisAlignedBB getRenderBoundingBox()
    {
        // A box one unit long on each axis, from the block's coordinates to each coordinate plus
        // 1.
        return AxisAlignedBB.func_72332_a().func_72299_a(field_70329_l, field_70330_m, field_70327_n, field_70329_l + 1, field_70330_m + 1, field_70327_n + 1);
    }
    
    // data saving and syncing
    @Override 
    public void func_70307_a(NBTTagCompound nbt)
    {
    	// The superclass reads its part of the tag first; the rest reads the keys written by
    	// func_70310_b.
    	super.func_70307_a(nbt);      

        // Read in the ItemStacks
    	NBTTagList tagList = nbt.func_74761_m("plateInventory");
    	// func_70302_i_ is evaluated on the old array before the assignment, so the new array also
    	// has 3 slots, and any slot absent from the list stays null.
    	plateInventory = new ItemStack[func_70302_i_()];
    	
    	for (int i = 0; i < tagList.func_74745_c(); i++)
        {
            NBTTagCompound tag = (NBTTagCompound)tagList.func_74743_b(i);
            byte slot = tag.func_74771_c("Slot");
            // Slot bytes outside 0 to 2 are skipped, so a bad entry cannot index past the array.
            if (slot >= 0 && slot < plateInventory.length)
            {
            	plateInventory[slot] = ItemStack.func_77949_a(tag);
            }
        }
    	
    	this.angle = nbt.func_74762_e("Angle");

    }

    @Override
    public void func_70310_b(NBTTagCompound nbt)
    {
    	super.func_70310_b(nbt);
    	// can handle only a tag compound, so we need to store the data as a tag
    	NBTTagList itemList = new NBTTagList();
        // Only occupied slots are written, each tagged with its index as a byte, so the reader can
        // put stacks back in their own slots and leave gaps empty.
        for (int i = 0; i < plateInventory.length; i++)
        {
            ItemStack stack = plateInventory[i];
            if (stack != null)
            {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a("Slot", (byte)i);
                stack.func_77955_b(tag);
                itemList.func_74742_a(tag);
            }
        }
        
        // This key must match the one read in func_70307_a and onDataPacket.
        nbt.func_74782_a("plateInventory", itemList); 
 
        nbt.func_74768_a("Angle", angle);
    }
    
    @Override
    public Packet func_70319_e()
    {
        // Carries the same "Angle" and "plateInventory" data as func_70310_b but without the
        // superclass's fields; onDataPacket reads exactly these keys.
        NBTTagCompound dataTag = new NBTTagCompound();

        // Synchronise custom values
        dataTag.func_74768_a("Angle", angle);

        // Send the plate contents along with their slots
        NBTTagList itemList = new NBTTagList();
        for (int i = 0; i < plateInventory.length; i++)
        {
            ItemStack stack = plateInventory[i];
            if (stack != null)
            {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a("Slot", (byte)i);
                stack.func_77955_b(tag);
                itemList.func_74742_a(tag);
            }
        }

        dataTag.func_74782_a("plateInventory", itemList);
        return new Packet132TileEntityData(field_70329_l, field_70330_m, field_70327_n, 1, dataTag);
    }
    
    @Override
    public void onDataPacket(INetworkManager net, Packet132TileEntityData packet)
    {
        NBTTagCompound nbtData = packet.field_73331_e;
        
        // Read custom values
        angle = nbtData.func_74762_e("Angle");
        
        // Read the itemstack list back into the inventory array
		NBTTagList tagList = nbtData.func_74761_m("plateInventory");
		// The array is rebuilt, so any slot missing from the packet becomes empty on this side.
		plateInventory = new ItemStack[func_70302_i_()];
		
		for (int i = 0; i < tagList.func_74745_c(); i++)
        {
            NBTTagCompound tag = (NBTTagCompound)tagList.func_74743_b(i);
            byte slot = tag.func_74771_c("Slot");
            if (slot >= 0 && slot < plateInventory.length)
            {
            	plateInventory[slot] = ItemStack.func_77949_a(tag);
            }
        }
    }

}
