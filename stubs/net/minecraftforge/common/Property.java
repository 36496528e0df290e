// Stand-in of the host (Forge): one value of a config file, with its type letter.
package net.minecraftforge.common;

public class Property
{
	final char type;
	String value;

	Property(char type, String value)
	{
		this.type = type;
		this.value = value;
	}

	public int getInt()
	{
		// Text that is not a number throws here; the host's getInt() gives -1.
		return Integer.parseInt(value.trim());
	}

	public boolean getBoolean(boolean defaultValue)
	{
		String text = value.trim();
		return text.equalsIgnoreCase("true") || (!text.equalsIgnoreCase("false") && defaultValue);
	}
}
