// Stand-in of the host (FML): boots one @Mod class on a side, as FML would, and prints what the mod registered.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.EventBus;

public class Loader
{
	public static File configFile;

	/** Usage: Loader client|server CONFIG_DIR MOD_CLASS */
	public static void main(String[] args) throws Exception
	{
		Side side = Side.valueOf(args[0].toUpperCase());
		Object mod = boot(Class.forName(args[2]), side, new File(args[1]));
		System.out.println("side " + side + ", config file " + configFile);
		for (Map.Entry<String, Block> entry : GameRegistry.blocks.entrySet())
		{
			String tiles = "";
			for (int meta = 0; meta < 4; meta++)
			{
				Block block = entry.getValue();
				tiles += " " + meta + ":" + (block.hasTileEntity(meta) ? block.createTileEntity(null, meta).getClass().getSimpleName() : "-");
			}
			System.out.println("block " + entry.getKey() + " id " + entry.getValue().field_71990_ca + ", tile entity per metadata" + tiles);
		}
		for (Map.Entry<Class<?>, String> entry : TileEntity.field_70323_b.entrySet())
		{
			System.out.println("tile entity " + entry.getKey().getName() + " named " + entry.getValue());
		}
		for (Map.Entry<Class<?>, TileEntitySpecialRenderer> entry : TileEntityRenderer.field_76963_a.field_76966_m.entrySet())
		{
			System.out.println("tile entity renderer " + entry.getValue().getClass().getName() + " for " + entry.getKey().getName());
		}
		for (Map.Entry<Integer, IItemRenderer> entry : MinecraftForgeClient.itemRenderers.entrySet())
		{
			System.out.println("item renderer " + entry.getValue().getClass().getName() + " for item " + entry.getKey());
		}
		for (Map.Entry<String, ?> entry : NetworkRegistry.instance().channels.entrySet())
		{
			System.out.println("channel " + entry.getKey() + " handled by " + entry.getValue().getClass().getName());
		}
		for (Object handler : NetworkRegistry.instance().guiHandlers.values())
		{
			System.out.println("gui handler " + handler.getClass().getName() + " for " + mod.getClass().getName());
		}
		for (Map.Entry<String, Class<?>> entry : EntityRegistry.entities.entrySet())
		{
			System.out.println("entity " + entry.getKey() + " " + entry.getValue().getName());
		}
		for (Object listener : MinecraftForge.EVENT_BUS.listeners)
		{
			System.out.println("event bus " + listener.getClass().getName());
		}
	}

	/**
	 * Boots modClass afresh on the side given, with its config file in configDir: makes the mod object, fills its
	 * instance and sided proxy, registers its packet handler for its channels, then runs its pre-init, init and
	 * post-init handlers. On the server the handlers marked client-only are skipped, as FML strips them there.
	 */
	public static Object boot(Class<?> modClass, Side side, File configDir) throws Exception
	{
		// Unlike FML, which boots its mods once per process, this stub wipes every registry first,
		// so one JVM can boot a mod again on either side.
		for (Block block : GameRegistry.blocks.values())
		{
			Block.field_71973_m[block.field_71990_ca] = null;
			Item.field_77698_e[block.field_71990_ca] = null;
		}
		GameRegistry.blocks.clear();
		GameRegistry.recipes.clear();
		EntityRegistry.entities.clear();
		TileEntity.field_70326_a.clear();
		TileEntity.field_70323_b.clear();
		NetworkRegistry.reset();
		MinecraftForge.EVENT_BUS = new EventBus();
		TileEntityRenderer.field_76963_a = new TileEntityRenderer();
		MinecraftForgeClient.itemRenderers.clear();
		Minecraft.field_71432_P = side == Side.CLIENT ? new Minecraft() : null;
		FMLCommonHandler.instance().effectiveSide = side;

		Object mod = modClass.newInstance();
		for (Field field : modClass.getDeclaredFields())
		{
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null)
			{
				field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}
			if (field.isAnnotationPresent(Mod.Instance.class))
			{
				field.set(mod, mod);
			}
		}
		NetworkMod network = modClass.getAnnotation(NetworkMod.class);
		IPacketHandler handler = network.packetHandler().newInstance();
		for (String channel : network.channels())
		{
			NetworkRegistry.instance().registerChannel(handler, channel);
		}
		configFile = new File(configDir, modClass.getAnnotation(Mod.class).modid() + ".cfg");
		Object[] events = {new FMLPreInitializationEvent(configFile), new FMLInitializationEvent(), new FMLPostInitializationEvent()};
		for (Object event : events)
		{
			for (Method method : modClass.getMethods())
			{
				SideOnly only = method.getAnnotation(SideOnly.class);
				// Unlike FML, which strips members marked SideOnly from the class on the other
				// side, this stub keeps them and only skips calling such handlers.
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass() && (only == null || only.value() == side))
				{
					method.invoke(mod, event);
				}
			}
		}
		return mod;
	}
}
