// Stand-in of the host (Minecraft): a world holding block id and metadata per position, tile entities and item data.
package net.minecraft.world;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;

public class World
{
	/** isRemote: true for the client's world */
	public final boolean field_72995_K;
	/** The client world that this server world's block changes and marked tile entities reach, as the host's chunk watchers would send them. */
	public World client;
	private final Map<List<Integer>, int[]> blocks = new HashMap<List<Integer>, int[]>();
	private final Map<List<Integer>, TileEntity> tiles = new HashMap<List<Integer>, TileEntity>();
	private final Map<String, Object> itemData = new HashMap<String, Object>();

	public World(boolean remote)
	{
		field_72995_K = remote;
	}

	private static List<Integer> pos(int x, int y, int z)
	{
		return Arrays.asList(x, y, z);
	}

	/** setBlock: puts the block, and its new tile entity where the block makes one for that metadata. */
	public boolean func_72832_d(int x, int y, int z, int id, int meta, int flags)
	{
		// Any height is stored and true always returns; the host's returns false for y outside 0
		// to 255 or an unchanged block.
		blocks.put(pos(x, y, z), new int[] {id, meta});
		tiles.remove(pos(x, y, z));
		Block block = Block.field_71973_m[id];
		if (block != null && block.hasTileEntity(meta))
		{
			func_72837_a(x, y, z, block.createTileEntity(this, meta));
		}
		if (client != null)
		{
			client.func_72832_d(x, y, z, id, meta, flags);
		}
		return true;
	}

	/** setBlockTileEntity */
	public void func_72837_a(int x, int y, int z, TileEntity tile)
	{
		tile.field_70331_k = this;
		tile.field_70329_l = x;
		tile.field_70330_m = y;
		tile.field_70327_n = z;
		tiles.put(pos(x, y, z), tile);
	}

	/** isAirBlock */
	public boolean func_72799_c(int x, int y, int z)
	{
		return func_72798_a(x, y, z) == 0;
	}

	/** getBlockId */
	public int func_72798_a(int x, int y, int z)
	{
		int[] block = blocks.get(pos(x, y, z));
		return block == null ? 0 : block[0];
	}

	/** getBlockMetadata */
	public int func_72805_g(int x, int y, int z)
	{
		int[] block = blocks.get(pos(x, y, z));
		return block == null ? 0 : block[1];
	}

	/** destroyBlock: leaves air, without the block's tile entity. */
	public boolean func_94578_a(int x, int y, int z, boolean drop)
	{
		// The drop flag is ignored and nothing drops.
		return func_72832_d(x, y, z, 0, 0, 3);
	}

	/** getBlockTileEntity */
	public TileEntity func_72796_p(int x, int y, int z)
	{
		return tiles.get(pos(x, y, z));
	}

	/** markBlockForUpdate: sends the tile entity's description packet to the client world's tile entity there. */
	public void func_72845_h(int x, int y, int z)
	{
		TileEntity tile = func_72796_p(x, y, z);
		TileEntity watched = client == null ? null : client.func_72796_p(x, y, z);
		Packet packet = tile == null ? null : tile.func_70319_e();
		if (watched != null && packet instanceof Packet132TileEntityData)
		{
			watched.onDataPacket(null, (Packet132TileEntityData)packet);
		}
	}

	/** loadItemData: the data kept under that name, or null. */
	public Object func_72943_a(Class<?> type, String name)
	{
		return itemData.get(name);
	}

	/** setItemData */
	public void func_72823_a(String name, Object data)
	{
		itemData.put(name, data);
	}
}
