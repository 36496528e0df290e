// Stand-in of the host (Minecraft): the base of drawn overlays and screens.
package net.minecraft.client.gui;

public class Gui
{
}
