// Stand-in of the host (Forge): a config file of categories, each "name {" then lines "I:key=value" (I int,
// B boolean) then "}"; a key that is absent gets its default, and save writes every key back.
package net.minecraftforge.common;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration
{
	public static final String CATEGORY_GENERAL = "general";
	public static final String CATEGORY_BLOCK = "block";

	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

	public Configuration(File file)
	{
		// Forge's constructor loads the file itself. This stub does not, so load() must be called
		// before any get.
		this.file = file;
	}

	public void load()
	{
		if (!file.exists())
		{
			return;
		}
		try
		{
			String category = CATEGORY_GENERAL;
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
			{
				line = line.trim();
				if (line.endsWith("{"))
				{
					category = line.substring(0, line.length() - 1).trim();
				}
				else if (line.length() > 2 && line.charAt(1) == ':' && line.contains("="))
				{
					category(category).put(line.substring(2, line.indexOf('=')), new Property(line.charAt(0), line.substring(line.indexOf('=') + 1)));
				}
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException("cannot read " + file, e);
		}
	}

	private Map<String, Property> category(String name)
	{
		if (!categories.containsKey(name))
		{
			categories.put(name, new LinkedHashMap<String, Property>());
		}
		return categories.get(name);
	}

	private Property get(String category, String key, char type, String defaultValue)
	{
		Map<String, Property> properties = category(category);
		if (!properties.containsKey(key))
		{
			properties.put(key, new Property(type, defaultValue));
		}
		return properties.get(key);
	}

	public Property get(String category, String key, int defaultValue)
	{
		// Forge resets an existing value that does not parse as an int to the default. This stub
		// keeps it, and Property.getInt() then throws.
		return get(category, key, 'I', String.valueOf(defaultValue));
	}

	public Property get(String category, String key, boolean defaultValue)
	{
		return get(category, key, 'B', String.valueOf(defaultValue));
	}

	public void save()
	{
		file.getAbsoluteFile().getParentFile().mkdirs();
		try
		{
			PrintWriter out = new PrintWriter(file, "UTF-8");
			out.println("# Configuration file");
			for (Map.Entry<String, Map<String, Property>> category : categories.entrySet())
			{
				out.println();
				out.println(category.getKey() + " {");
				for (Map.Entry<String, Property> property : category.getValue().entrySet())
				{
					out.println("    " + property.getValue().type + ":" + property.getKey() + "=" + property.getValue().value);
				}
				out.println("}");
			}
			out.close();
		}
		catch (IOException e)
		{
			throw new RuntimeException("cannot write " + file, e);
		}
	}
}
