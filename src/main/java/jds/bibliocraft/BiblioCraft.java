package jds.bibliocraft;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jds.bibliocraft.blocks.BlockLoader;
import jds.bibliocraft.entity.EntitySeat;
import jds.bibliocraft.gui.GuiHandler;
import jds.bibliocraft.items.ItemLoader;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;

/**
 * Each channel name here must match a name tested in BiblioPacketeer.onPacketData, or that
 * channel's payloads are never handled. Clients must have the mod; servers need not.
 */
@NetworkMod(clientSideRequired = true, serverSideRequired = false, channels = {"BiblioType", "BiblioMCBEdit", "BiblioMCBPage", "BiblioAStand", "BiblioClipboard", "BiblioMeasure", "BiblioMapPin"}, packetHandler = jds.bibliocraft.BiblioPacketeer.class)
@Mod(modid = "BiblioCraft", name = "BiblioCraft", version = "1.5.4")
public class BiblioCraft {
    

    @Mod.Instance("BiblioCraft")
    public static BiblioCraft instance;

    // FML fills this with a ClientProxy on the client and a CommonProxy on the server, so the
    // proxy calls in load run side-specific code.
    @SidedProxy(clientSide = "jds.bibliocraft.ClientProxy", serverSide = "jds.bibliocraft.CommonProxy")
    public static CommonProxy proxy;
    public static ClientProxy cproxy;
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent evt){
        
        Config.init(evt);
        
    }
    
    // Handles the same event as preInit, but @SideOnly removes it on a dedicated server, so
    // client-only handlers are registered here.
    @Mod.EventHandler
    @SideOnly(Side.CLIENT)
    public void PreInit(FMLPreInitializationEvent evt){
        
        MinecraftForge.EVENT_BUS.register(new SoundLoader());
        MinecraftForge.EVENT_BUS.register(new HighlightHandler());
        
    }
    
    @Mod.EventHandler
    public void load(FMLInitializationEvent event) {
        /**put every block you make inside this method. see BlockLoader
         * 
         */
        BlockLoader.initBlocks();
        /**put every TileEnitty you make inside this method. see CommonProxy
         * 
         */
        proxy.initTileEntities();
        NetworkRegistry.instance().registerGuiHandler(this, new GuiHandler());
        /**put anything to do with your visual launches, such as client side obj
         * loading in this method. 
         */
        proxy.registerRenderers();
        /**put every new item in this method. see ItemLoader
         * 
         */
        ItemLoader.initItems();
        /**only register new crafting recipies inside this method, see BlockLoader
         */
        BlockLoader.addRecipies();
        /**only register new crafting recipies inside this method, see ItemLoader
         * 
         */
        ItemLoader.addRecipies();
        
        // Id 0 must stay unique among this mod's entities. Tracking range 80, update frequency 1,
        // no velocity updates.
        EntityRegistry.registerModEntity(EntitySeat.class, "SeatEntity", 0, this, 80, 1, false); 
        
    }
    @Mod.EventHandler
    @SideOnly(Side.CLIENT)
    public void PostInit(FMLPostInitializationEvent evt){
        
        // Client only; the overlay is given the client's Minecraft instance.
        MinecraftForge.EVENT_BUS.register(new GuiBiblioOverlay(Minecraft.func_71410_x()));
        MinecraftForge.EVENT_BUS.register(new VersionCheck());
        
    }
}
