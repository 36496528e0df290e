// Stand-in of the host (Minecraft): named values and tags; a missing key reads as 0, false or empty.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
	private final Map<String, Object> tags = new HashMap<String, Object>();

	private Number number(String key)
	{
		Object value = tags.get(key);
		// A present key of another type is converted here, or read as 0. The host instead throws a
		// ClassCastException, wrapped as a crash report.
		return value instanceof Number ? (Number)value : 0;
	}

	/** setInteger */
	public void func_74768_a(String key, int value)
	{
		tags.put(key, value);
	}

	/** getInteger */
	public int func_74762_e(String key)
	{
		return number(key).intValue();
	}

	/** setByte */
	public void func_74774_a(String key, byte value)
	{
		tags.put(key, value);
	}

	/** getByte */
	public byte func_74771_c(String key)
	{
		return number(key).byteValue();
	}

	/** setShort */
	public void func_74777_a(String key, short value)
	{
		tags.put(key, value);
	}

	/** getShort */
	public short func_74765_d(String key)
	{
		return number(key).shortValue();
	}

	/** setFloat */
	public void func_74776_a(String key, float value)
	{
		tags.put(key, value);
	}

	/** getFloat */
	public float func_74760_g(String key)
	{
		return number(key).floatValue();
	}

	/** setBoolean, kept as a byte */
	public void func_74757_a(String key, boolean value)
	{
		func_74774_a(key, (byte)(value ? 1 : 0));
	}

	/** getBoolean */
	public boolean func_74767_n(String key)
	{
		return func_74771_c(key) != 0;
	}

	/** setString */
	public void func_74778_a(String key, String value)
	{
		tags.put(key, value);
	}

	/** getString */
	public String func_74779_i(String key)
	{
		Object value = tags.get(key);
		// A value that is not a string gives an empty string here, where the host throws.
		return value instanceof String ? (String)value : "";
	}

	/** setTag */
	public void func_74782_a(String key, NBTBase tag)
	{
		tags.put(key, tag);
	}

	/** getTag */
	public NBTBase func_74781_a(String key)
	{
		return (NBTBase)tags.get(key);
	}

	/** getCompoundTag */
	public NBTTagCompound func_74775_l(String key)
	{
		Object value = tags.get(key);
		return value instanceof NBTTagCompound ? (NBTTagCompound)value : new NBTTagCompound();
	}

	/** getTagList */
	public NBTTagList func_74761_m(String key)
	{
		Object value = tags.get(key);
		return value instanceof NBTTagList ? (NBTTagList)value : new NBTTagList();
	}

	/** hasKey */
	public boolean func_74764_b(String key)
	{
		return tags.containsKey(key);
	}

	public NBTBase func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> entry : tags.entrySet())
		{
			Object value = entry.getValue();
			copy.tags.put(entry.getKey(), value instanceof NBTBase ? ((NBTBase)value).func_74737_b() : value);
		}
		return copy;
	}
}
