// Stand-in of the host (Minecraft): what a player's game mode lets it do.
package net.minecraft.entity.player;

public class PlayerCapabilities
{
	/** allowEdit: false in adventure mode */
	public boolean field_75099_e = true;
}
