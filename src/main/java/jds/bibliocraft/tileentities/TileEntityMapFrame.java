/*
 * Backs a map frame: a one-slot inventory that accepts only maps, some placement and border
 * values, and a list of pins. Pins are added, edited and removed by index. Each of these changes,
 * and each change to the slot, calls func_72845_h at the frame's own position. Saving writes every
 * value into NBT. The description packet reuses that same NBT, and the client applies it through
 * the load method, so save and sync always carry the same keys. The load method clears and
 * rebuilds the pin lists rather than appending to them.
 */
package jds.bibliocraft.tileentities;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemMap;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;

/**
 * A frame with one slot, for a map, and pins on it. The angle, vertical angle, map rotation, the four border
 * flags, the map and the pins are saved and sent in the description packet. Pins are parallel lists that
 * TileEntityMapFrameRenderer reads at the same index: x and y as Float, colour as Integer, and the name.
 */
public class TileEntityMapFrame extends TileEntity implements IInventory
{
	/**
	 * Null when the frame is empty; getHasMap reports exactly this.
	 */
	private ItemStack mapStack;
	public int angle;
	public int vertAngle;
	public int rotation;
	public boolean topFrame;
	public boolean rightFrame;
	public boolean bottomFrame;
	public boolean leftFrame;
	/**
	 * The four pin lists must stay the same length, because a pin is the entry at one index in
	 * each. Every method here that adds, removes or loads a pin touches all four lists together.
	 */
	private ArrayList<Float> pinXCoords = new ArrayList<Float>();
	private ArrayList<Float> pinYCoords = new ArrayList<Float>();
	private ArrayList<String> pinNames = new ArrayList<String>();
	private ArrayList<Integer> pinColors = new ArrayList<Integer>();

	public boolean canUpdate()
	{
		return false;
	}

	public boolean getHasMap()
	{
		return mapStack != null;
	}

	public int getAngle()
	{
		return angle;
	}

	public int getVertAngle()
	{
		return vertAngle;
	}

	public int getRotation()
	{
		return rotation;
	}

	public boolean getTopFrame()
	{
		return topFrame;
	}

	public boolean getRightFrame()
	{
		return rightFrame;
	}

	public boolean getBottomFrame()
	{
		return bottomFrame;
	}

	public boolean getLeftFrame()
	{
		return leftFrame;
	}

	/**
	 * The getters hand out the live lists, so changes made through them also change this frame's
	 * pins.
	 */
	public ArrayList<Float> getPinXCoords()
	{
		return pinXCoords;
	}

	public ArrayList<Float> getPinYCoords()
	{
		return pinYCoords;
	}

	public ArrayList<Integer> getPinColors()
	{
		return pinColors;
	}

	/**
	 * Appends the new pin at the end of all four lists, so it takes the index equal to the old
	 * size.
	 */
	public void addPinCoords(float x, float y, String name, int color)
	{
		pinXCoords.add(x);
		pinYCoords.add(y);
		pinNames.add(name);
		pinColors.add(color);
		field_70331_k.func_72845_h(field_70329_l, field_70330_m, field_70327_n);
	}

	public void editPinData(String name, int color, int pinNum)
	{
		// a pin that another player has removed meanwhile is left alone
		if (pinNum < 0 || pinNum >= pinNames.size())
		{
			return;
		}
		// Only the name and colour change; the pin keeps its coordinates and its index.
		pinNames.set(pinNum, name);
		pinColors.set(pinNum, color);
		field_70331_k.func_72845_h(field_70329_l, field_70330_m, field_70327_n);
	}

	public void removePin(int pinNum)
	{
		// a pin that another player has removed meanwhile is left alone
		if (pinNum < 0 || pinNum >= pinNames.size())
		{
			return;
		}
		// An int argument picks remove(int index), not remove(Object), even for the Float and
		// Integer lists, so this drops the pin's entry rather than a value equal to pinNum.
		// Removing one pin shifts the indices of all pins after it down by one.
		pinXCoords.remove(pinNum);
		pinYCoords.remove(pinNum);
		pinNames.remove(pinNum);
		pinColors.remove(pinNum);
		field_70331_k.func_72845_h(field_70329_l, field_70330_m, field_70327_n);
	}

	// below is the inventory code for vanilla stuff: the one slot holds the map

	@Override
	public int func_70302_i_()
	{
		// The frame has one slot, so every slot argument below is ignored.
		return 1;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return mapStack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		mapStack = stack;
		// The slot holds at most one item, so a stack of 5 is stored with a size of 1.
		if (stack != null && stack.field_77994_a > func_70297_j_())
		{
			stack.field_77994_a = func_70297_j_();
		}
		field_70331_k.func_72845_h(field_70329_l, field_70330_m, field_70327_n);
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack stack = mapStack;
		// Because the stack never holds more than one, any positive amount takes the whole map. An
		// amount of 0 returns the map but leaves it in the frame.
		if (stack != null && amount > 0)
		{
			func_70299_a(slot, null);
		}
		return stack;
	}

	@Override
	public ItemStack func_70304_b(int slot)
	{
		ItemStack stack = mapStack;
		// Clears the slot through the setter, so the change also triggers the update call at the
		// frame's position.
		func_70299_a(slot, null);
		return stack;
	}

	@Override
	public int func_70297_j_()
	{
		return 1;
	}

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
		return "jds.tileentitymapframe";
	}

	@Override
	public boolean func_94042_c()
	{
		return false;
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack item)
	{
		// Only an ItemMap is accepted; a null item is refused.
		return item != null && item.func_77973_b() instanceof ItemMap;
	}

	// data saving and syncing

	@Override
	public void func_70307_a(NBTTagCompound nbt)
	{
		super.func_70307_a(nbt);
		// With no map key saved, the slot loads empty, which matches the save method writing that
		// key only when a map is present.
		mapStack = nbt.func_74764_b("map") ? ItemStack.func_77949_a(nbt.func_74775_l("map")) : null;
		angle = nbt.func_74762_e("Angle");
		vertAngle = nbt.func_74762_e("vertAngle");
		rotation = nbt.func_74762_e("rotation");
		topFrame = nbt.func_74767_n("topFrame");
		rightFrame = nbt.func_74767_n("rightFrame");
		bottomFrame = nbt.func_74767_n("bottomFrame");
		leftFrame = nbt.func_74767_n("leftFrame");
		// Clearing first means a packet or a reload replaces the pins instead of adding to those
		// already in memory.
		pinXCoords.clear();
		pinYCoords.clear();
		pinNames.clear();
		pinColors.clear();
		NBTTagList pins = nbt.func_74761_m("pins");
		for (int i = 0; i < pins.func_74745_c(); i++)
		{
			NBTTagCompound pin = (NBTTagCompound)pins.func_74743_b(i);
			// Each pin compound's keys are the ones the save loop writes, so the four lists are
			// rebuilt at matching indices.
			pinXCoords.add(pin.func_74760_g("x"));
			pinYCoords.add(pin.func_74760_g("y"));
			pinNames.add(pin.func_74779_i("name"));
			pinColors.add(pin.func_74762_e("color"));
		}
	}

	@Override
	public void func_70310_b(NBTTagCompound nbt)
	{
		super.func_70310_b(nbt);
		// An empty frame writes no map key at all, rather than an empty compound.
		if (mapStack != null)
		{
			nbt.func_74782_a("map", mapStack.func_77955_b(new NBTTagCompound()));
		}
		nbt.func_74768_a("Angle", angle);
		nbt.func_74768_a("vertAngle", vertAngle);
		nbt.func_74768_a("rotation", rotation);
		nbt.func_74757_a("topFrame", topFrame);
		nbt.func_74757_a("rightFrame", rightFrame);
		nbt.func_74757_a("bottomFrame", bottomFrame);
		nbt.func_74757_a("leftFrame", leftFrame);
		NBTTagList pins = new NBTTagList();
		// The loop runs over the x list's size, relying on the four lists being the same length.
		for (int i = 0; i < pinXCoords.size(); i++)
		{
			NBTTagCompound pin = new NBTTagCompound();
			pin.func_74776_a("x", pinXCoords.get(i));
			pin.func_74776_a("y", pinYCoords.get(i));
			pin.func_74778_a("name", pinNames.get(i));
			pin.func_74768_a("color", pinColors.get(i));
			pins.func_74742_a(pin);
		}
		nbt.func_74782_a("pins", pins);
	}

	// the description packet carries the save's keys, so onDataPacket reads it as a load
	@Override
	public Packet func_70319_e()
	{
		NBTTagCompound dataTag = new NBTTagCompound();
		// Writes the full save, including the map and every pin, so one packet carries the frame's
		// complete state.
		func_70310_b(dataTag);
		return new Packet132TileEntityData(field_70329_l, field_70330_m, field_70327_n, 1, dataTag);
	}

	@Override
	public void onDataPacket(INetworkManager net, Packet132TileEntityData packet)
	{
		// Applied as a full load, so every value and the pin lists are overwritten with the
		// server's.
		func_70307_a(packet.field_73331_e);
	}
}
