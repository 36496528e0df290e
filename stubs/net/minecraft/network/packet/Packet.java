// Stand-in of the host (Minecraft): a packet, and the item stack layout that packets carry.
package net.minecraft.network.packet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public abstract class Packet
{
	/** writeItemStack: id (-1 for none), count, damage, then the tag's length (-1 for none) and bytes. */
	public static void func_73270_a(ItemStack stack, DataOutput out) throws IOException
	{
		if (stack == null)
		{
			out.writeShort(-1);
			return;
		}
		out.writeShort(stack.field_77993_c);
		out.writeByte(stack.field_77994_a);
		out.writeShort(stack.func_77960_j());
		if (stack.field_77990_d == null)
		{
			out.writeShort(-1);
			return;
		}
		// The tag goes as Java serialization, not the host's compressed NBT, so these bytes differ
		// from the host's.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream tag = new ObjectOutputStream(bytes);
		tag.writeObject(stack.field_77990_d);
		tag.close();
		out.writeShort(bytes.size());
		out.write(bytes.toByteArray());
	}

	/** readItemStack: what func_73270_a wrote. */
	public static ItemStack func_73276_c(DataInput in) throws IOException
	{
		short id = in.readShort();
		if (id < 0)
		{
			return null;
		}
		ItemStack stack = new ItemStack(id, in.readByte(), in.readShort());
		short length = in.readShort();
		if (length >= 0)
		{
			byte[] bytes = new byte[length];
			in.readFully(bytes);
			try
			{
				stack.field_77990_d = (NBTTagCompound)new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
			}
			catch (ClassNotFoundException e)
			{
				throw new IOException(e);
			}
		}
		return stack;
	}
}
