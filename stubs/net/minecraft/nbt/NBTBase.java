// Stand-in of the host (Minecraft): a tag of saved data.
package net.minecraft.nbt;

import java.io.Serializable;

/**
 * Serializable only in this stub; the host's tags are not.
 */
public abstract class NBTBase implements Serializable
{
	/** copy */
	public abstract NBTBase func_74737_b();
}
