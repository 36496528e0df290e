// Stand-in of the host (Minecraft): enchantments by ID, each with its name per level.
package net.minecraft.enchantment;

public class Enchantment
{
	/** enchantmentsList */
	public static final Enchantment[] field_77331_b = new Enchantment[256];
	/** protection */
	public static final Enchantment field_77332_c = new Enchantment(0, "Protection");
	/** sharpness */
	public static final Enchantment field_77338_j = new Enchantment(16, "Sharpness");
	private static final String[] LEVELS = {"I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"};

	private final String name;

	public Enchantment(int id, String name)
	{
		this.name = name;
		field_77331_b[id] = this;
	}

	/** getTranslatedName */
	public String func_77316_c(int level)
	{
		return name + " " + (level >= 1 && level <= LEVELS.length ? LEVELS[level - 1] : "enchantment.level." + level);
	}
}
