// Stand-in of the host (Minecraft): a resource, as domain:path, found at /assets/<domain>/<path>.
package net.minecraft.util;

public class ResourceLocation
{
	private final String domain;
	private final String path;

	public ResourceLocation(String domain, String path)
	{
		this.domain = domain;
		this.path = path;
	}

	/** getResourcePath */
	public String func_110623_a()
	{
		return path;
	}

	/** getResourceDomain */
	public String func_110624_b()
	{
		return domain;
	}

	public String toString()
	{
		return domain + ":" + path;
	}
}
