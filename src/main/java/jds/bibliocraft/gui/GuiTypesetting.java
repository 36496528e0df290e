/*
 * Shows a single text field, pre-filled with the typesetting table's current book name, and lets
 * the player edit it. Pressing Enter writes the name and the table's coordinates into a custom
 * payload on the BiblioType channel, sends it to the server, and closes the screen. Nothing
 * changes the tile entity on the client; the new name takes effect only through the server.
 */
package jds.bibliocraft.gui;

import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import jds.bibliocraft.tileentities.TileEntityTypeMachine;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.network.packet.Packet250CustomPayload;

@SideOnly(Side.CLIENT)
public class GuiTypesetting extends GuiScreen
{
	private TileEntityTypeMachine typeTile;
	private GuiTextField nameField;

	public GuiTypesetting(TileEntityTypeMachine tile)
	{
		this.typeTile = tile;
	}

	@Override
	public void func_73866_w_()
	{
		// The field is recreated each time the screen is laid out: 200 by 20, with its centre at
		// half of field_73880_f and field_73881_g.
		nameField = new GuiTextField(field_73886_k, field_73880_f / 2 - 100, field_73881_g / 2 - 10, 200, 20);
		// Starts from the name the client's tile entity holds, so an unchanged Enter sends that
		// same name back.
		nameField.func_73782_a(typeTile.getBookname());
		nameField.func_73796_b(true);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float tick)
	{
		nameField.func_73795_f();
		super.func_73863_a(mouseX, mouseY, tick);
	}

	/**
	 * Enter (key 28) sends the name to the table on the server and closes the screen; other keys edit the name,
	 * and Escape closes the screen without sending.
	 */
	@Override
	protected void func_73869_a(char character, int key)
	{
		if (key == 28)
		{
			sendBookname();
			// Passing null closes this screen after the packet has been queued.
			field_73882_e.func_71373_a(null);
		}
		else if (!nameField.func_73802_a(character, key))
		{
			super.func_73869_a(character, key);
		}
	}

	private void sendBookname()
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bytes);
		try
		{
			// in the order BiblioPacketeer.handleBookNameUpdate reads them
			data.writeUTF(nameField.func_73781_b());
			// The coordinates let the server find the same table, since the payload carries no
			// other reference to it.
			data.writeInt(typeTile.field_70329_l);
			data.writeInt(typeTile.field_70330_m);
			data.writeInt(typeTile.field_70327_n);
		}
		catch (IOException e)
		{
			// If writing fails, nothing is sent and the screen still closes.
			e.printStackTrace();
			return;
		}
		PacketDispatcher.sendPacketToServer(new Packet250CustomPayload("BiblioType", bytes.toByteArray()));
	}
}
