// Stand-in of the host (Forge): reads the groups ("g" or "o" lines) of a Wavefront .obj on the classpath; drawing a
// group adds "renderPart <file> <group>" to the render log, and an unknown group draws nothing.
package net.minecraftforge.client.model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashSet;
import java.util.Set;

import org.lwjgl.opengl.GL11;

public class AdvancedModelLoader
{
	/** Fails when the file is missing, as the host's does. */
	public static IModelCustom loadModel(String resource)
	{
		InputStream in = AdvancedModelLoader.class.getResourceAsStream(resource);
		if (in == null)
		{
			throw new IllegalArgumentException("missing model " + resource);
		}
		final String file = resource.substring(resource.lastIndexOf('/') + 1);
		final Set<String> groups = new LinkedHashSet<String>();
		try
		{
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			for (String line; (line = reader.readLine()) != null;)
			{
				if (line.startsWith("g ") || line.startsWith("o "))
				{
					groups.add(line.substring(2).trim());
				}
			}
			reader.close();
		}
		catch (IOException e)
		{
			throw new IllegalArgumentException("unreadable model " + resource, e);
		}
		return new IModelCustom()
		{
			public void renderAll()
			{
				for (String group : groups)
				{
					renderPart(group);
				}
			}

			public void renderPart(String partName)
			{
				// Group names match exactly here; the host's Wavefront model compares them
				// ignoring case.
				if (groups.contains(partName))
				{
					GL11.log("renderPart", file, partName);
				}
			}
		};
	}
}
