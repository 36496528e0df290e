/*
 * Boots a client, puts a typesetting table in the server world at 2, 64, 2 with the book name
 * "Map", then drives its screen with key presses. It checks that Enter sends the edited name to
 * the table and that Escape drops the edit.
 */
package jds.bibliocraft.gui;

import static jds.bibliocraft.Host.*;
import static org.junit.Assert.*;

import jds.bibliocraft.Config;
import jds.bibliocraft.tileentities.TileEntityTypeMachine;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;

import org.junit.Test;

public class GuiTypesettingTest
{
	@Test
	public void activatingTheTableOpensItsGuiWhoseNameReachesTheServer() throws Exception
	{
		bootClient();
		Minecraft mc = Minecraft.func_71410_x();
		serverPlayer.field_70163_u = 64;
		server.func_72832_d(2, 64, 2, Config.typesettingTableID, 0, 3);
		TileEntityTypeMachine table = (TileEntityTypeMachine)server.func_72796_p(2, 64, 2);
		table.setBookname("Map");
		Block block = Block.field_71973_m[Config.typesettingTableID];

		// Activating the block in the server world must not open a client screen; only the
		// client-world call below opens one, and that call must return true.
		block.func_71903_a(server, 2, 64, 2, serverPlayer, 1, 0.5F, 1F, 0.5F);
		assertNull(mc.field_71462_r);
		assertTrue(block.func_71903_a(client, 2, 64, 2, clientPlayer, 1, 0.5F, 1F, 0.5F));
		GuiTypesetting gui = (GuiTypesetting)mc.field_71462_r;
		// Each key press gives a character and a key code; 's' with code 31 is appended to the
		// field, making "Maps".
		gui.func_73869_a('s', 31);
		// Enter (code 28) closes the screen, and the assert below shows that the new name reached
		// the server's table.
		gui.func_73869_a('\r', 28);
		assertNull(mc.field_71462_r);
		assertEquals("Maps", table.getBookname());

		block.func_71903_a(client, 2, 64, 2, clientPlayer, 1, 0.5F, 1F, 0.5F);
		gui = (GuiTypesetting)mc.field_71462_r;
		// Backspace (code 14) trims the field back to "Map", but Escape (code 1) closes the screen
		// without sending it, so the table keeps "Maps".
		gui.func_73869_a('\b', 14);
		gui.func_73869_a((char)27, 1);
		assertNull(mc.field_71462_r);
		assertEquals("Maps", table.getBookname());

		// A position where no table was placed gives no client screen.
		assertNull(new GuiHandler().getClientGuiElement(0, clientPlayer, client, 9, 64, 9));
	}
}
