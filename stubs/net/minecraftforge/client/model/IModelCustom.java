// Stand-in of the host (Forge): a loaded model made of named groups.
package net.minecraftforge.client.model;

public interface IModelCustom
{
	void renderAll();

	void renderPart(String partName);
}
