/*
 * Starts the mod for a test and sets up two worlds to go with it. boot loads the mod for the given
 * side from a config directory, makes a server world whose client field points at a client world,
 * and puts a player in each, with the client player built on the server player. On the client
 * side, the client player also becomes the game's current player. The GL11 render log is emptied
 * so each test reads only its own drawing. packet builds the custom payloads the tests send down
 * the mod's channels.
 */
package jds.bibliocraft;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/** Boots the mod through the stand-in loader, with a server world whose changes reach a client world, and a player in each. */
public class Host
{
	public static World server;
	public static World client;
	public static EntityPlayerMP serverPlayer;
	public static EntityClientPlayerMP clientPlayer;

	/**
	 * Each call replaces all four static fields, so worlds and players from an earlier boot are
	 * dropped. It returns configDir so callers can find the config file again.
	 */
	public static File boot(Side side, File configDir) throws Exception
	{
		Loader.boot(BiblioCraft.class, side, configDir);
		server = new World(false);
		client = new World(true);
		server.client = client;
		serverPlayer = new EntityPlayerMP(server);
		clientPlayer = new EntityClientPlayerMP(client, serverPlayer);
		if (side == Side.CLIENT)
		{
			Minecraft.func_71410_x().field_71439_g = clientPlayer;
		}
		GL11.renderLog.clear();
		return configDir;
	}

	public static File bootClient() throws Exception
	{
		return boot(Side.CLIENT, Files.createTempDirectory("config").toFile());
	}

	/** A custom payload with the values written in order, as the mod's handlers read them. */
	public static Packet250CustomPayload packet(String channel, Object... values) throws Exception
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		for (Object value : values)
		{
			// Values go out in argument order. An Integer takes four bytes, and a String takes
			// writeUTF's two-byte length plus its bytes. Any other value is cast to ItemStack.
			if (value instanceof Integer) out.writeInt((Integer)value);
			else if (value instanceof Float) out.writeFloat((Float)value);
			else if (value instanceof Boolean) out.writeBoolean((Boolean)value);
			else if (value instanceof String) out.writeUTF((String)value);
			else Packet.func_73270_a((ItemStack)value, out);
		}
		return new Packet250CustomPayload(channel, bytes.toByteArray());
	}
}
