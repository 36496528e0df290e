/*
 * Receives the mod's custom payload packets, picks a handler by the channel string in
 * field_73630_a and by the effective side, and decodes the payload bytes in field_73629_c with a
 * DataInputStream. Each handler reads its fields in a fixed order that must match what the sender
 * wrote. It then applies the values to a tile entity or to the player's inventory. Handlers that
 * change a block first look up the tile at the decoded coordinates, check its class and check
 * canReach. A handler whose reads fail prints the stack trace and returns before changing
 * anything.
 */
package jds.bibliocraft;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import jds.bibliocraft.gui.GuiTypesetting;
import jds.bibliocraft.tileentities.TileEntityMapFrame;
import jds.bibliocraft.tileentities.TileEntityMarkerPole;
import jds.bibliocraft.tileentities.TileEntityTypeMachine;
import jds.bibliocraft.tileentities.TileEntityWritingDesk;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BiblioPacketeer implements IPacketHandler{

    @Override
    public void onPacketData(INetworkManager manager, Packet250CustomPayload packet, Player player){
        
        //for sided communication and stuff
        Side side = FMLCommonHandler.instance().getEffectiveSide(); 

        //cases for packet. so server vs. client
        if (packet.field_73630_a.equals("BiblioType") && side == Side.SERVER){
            
            // The side check above lets this branch run only on the server, and the handler is
            // given the Player cast to EntityPlayerMP.
            EntityPlayerMP playerEntity = (EntityPlayerMP)player;
            this.handleBookNameUpdate(packet, playerEntity);
            
        }
        
        // These are separate ifs rather than else-if, but each compares the channel to a different
        // name, so at most one branch runs for a packet.
        if (packet.field_73630_a.equals("BiblioMCBEdit") && side == Side.SERVER){
            
            EntityPlayerMP playerEntity = (EntityPlayerMP)player;
            this.handleBookEdit(packet, playerEntity);
            
        }
        
        if (packet.field_73630_a.equals("BiblioMCBPage") && side == Side.SERVER){
            
            EntityPlayerMP playerEntity = (EntityPlayerMP)player;
            this.handleBookPageUpdate(packet, playerEntity);
            
        }
        
        // BiblioAStand is the only channel acted on when the effective side is the client, and its
        // handler takes a plain EntityPlayer.
        if (packet.field_73630_a.equals("BiblioAStand") && side == Side.CLIENT){
            
            EntityPlayer playerEntity = (EntityPlayer)player;
            this.handlePlayerArmorUpdate(packet, playerEntity);
            
        }
        
        if (packet.field_73630_a.equals("BiblioClipboard") && side == Side.SERVER){
            
            EntityPlayerMP playerEntity = (EntityPlayerMP)player;
            this.handleInventoryStackUpdate(packet, playerEntity);
            
        }
        
        if (packet.field_73630_a.equals("BiblioMeasure") && side == Side.SERVER){
            
            EntityPlayerMP playerEntity = (EntityPlayerMP)player;
            this.handleMarkerPoles(packet, playerEntity);
            
        }
        
        if (packet.field_73630_a.equals("BiblioMapPin") && side == Side.SERVER){
            
            EntityPlayerMP playerEntity = (EntityPlayerMP)player;
            this.handleMapWaypoints(packet, playerEntity);
            
        }
        
    }
    
    /**
     * Adds, edits or removes a pin on a map frame; the payload holds frame coordinates, pin
     * position, name, color, pin number and two flags.
     */
    private void handleMapWaypoints(Packet250CustomPayload packet, EntityPlayerMP player){
        
        World world = player.field_70170_p;
        DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(packet.field_73629_c));
        
        try{
            int i = inputStream.readInt();
            int j = inputStream.readInt();
            int k = inputStream.readInt();
            float xPin = inputStream.readFloat();
            float yPin = inputStream.readFloat();
            String name = inputStream.readUTF();
            int color = inputStream.readInt();
            
            // Every field is read even when the chosen branch ignores some of them, so the stream
            // layout stays the same for all three actions.
            int pinNum = inputStream.readInt();
            boolean remove = inputStream.readBoolean();
            boolean edit = inputStream.readBoolean();
            
            TileEntity tile = world.func_72796_p(i, j, k);
            if (tile instanceof TileEntityMapFrame && this.canReach(player, i, j, k)){
                
                TileEntityMapFrame mapFrame = (TileEntityMapFrame) tile;
                // The flags pick the action: remove=false with edit=false adds a pin at xPin,
                // yPin; remove=false with edit=true changes the name and color of pin pinNum;
                // remove=true removes pin pinNum whatever edit holds.
                if (remove==false){
                    
                    if (edit==false){
                        
                        mapFrame.addPinCoords(xPin, yPin, name, color);
                        
                    }else{
                        
                        mapFrame.editPinData(name, color, pinNum);
                        
                    }
                    
                }else{
                    
                    mapFrame.removePin(pinNum);
                    
                }
                
                
            }
        }catch(IOException e){
            
            e.printStackTrace();
            return;
        }
    }
    
    /**
     * Places or removes a marker pole on the face of block i, j, k that the direction value
     * selects; newTest chooses placing (true) or removing (false).
     */
    private void handleMarkerPoles(Packet250CustomPayload packet, EntityPlayerMP player){
        
        DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(packet.field_73629_c));
        try{
            int i = inputStream.readInt();
            int j = inputStream.readInt();
            int k = inputStream.readInt();
            boolean newTest = inputStream.readBoolean();
            int direction = inputStream.readInt();
            World world = player.field_70170_p;
            int iadj = 0;
            int jadj = 0;
            int kadj = 0;
            // Direction picks the neighbouring block, e.g. a click on 10, 64, 5 with direction 3
            // targets 10, 64, 6, and direction 0 targets 10, 63, 5.
            switch (direction){
                case 0:
                jadj = -1;
                break;
                        
                case 1:
                jadj = 1;
                break;
                        
                case 2:
                kadj = -1;
                break;
                        
                case 3:
                kadj = 1;
                break;
                        
                case 4:
                iadj = -1;
                break;
                        
                case 5:
                iadj = 1;
                break;
                        
                // Any value outside 0 to 5 takes the same +i offset as 5.
                default:
                iadj = 1;
            }
            
            // only within the player's reach, and where the player may change blocks
            if (!this.canReach(player, i, j, k) || !player.func_82247_a(i + iadj, j + jadj, k + kadj, direction, player.field_71071_by.func_70448_g())){
                return;
            }
            
            if (newTest){
                // A pole is placed only where func_72799_c reports true for the target, so an
                // occupied target leaves the world unchanged.
                if (world.func_72799_c(i + iadj, j + jadj, k + kadj)){
                
                    // The value 1 written here is the same value the removal branch below tests
                    // with func_72805_g.
                    world.func_72832_d(i + iadj, j + jadj, k + kadj, Config.morestuffID, 1, 2); 
                    TileEntityMarkerPole poleTile = (TileEntityMarkerPole) world.func_72796_p(i + iadj, j + jadj, k + kadj);
                    // A null tile leaves the pole without a direction instead of failing.
                    if (poleTile != null){
                        
                        poleTile.setDirection(direction);
                        
                    }
                }
            }else{
                
                // Removal needs both the Config.morestuffID block and the value 1, so a
                // morestuffID block with another func_72805_g value stays.
                if (world.func_72798_a(i + iadj, j +jadj, k + kadj) == Config.morestuffID){
                    
                    if (world.func_72805_g(i + iadj, j + jadj, k + kadj) == 1){
                        
                       world.func_94578_a(i + iadj, j + jadj, k + kadj, false);
                       
                    }
                }
            }
        }catch(IOException e){
            
            e.printStackTrace();
            return;
        }
    }
    
    /**
     * Swaps the stack in the player's selected hotbar slot for one sent by the client.
     */
    private void handleInventoryStackUpdate(Packet250CustomPayload packet, EntityPlayer player){
        
        DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(packet.field_73629_c));
        ItemStack stackostuff;
        try{
        
        stackostuff = Packet.func_73276_c(inputStream);
        
        }catch (IOException e){
            
            e.printStackTrace();
            return;
            
        }
        
        ItemStack heldStack = player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c];
        // The swap only happens when both stacks exist and field_77993_c, field_77994_a and
        // func_77960_j all match; e.g. if the held stack has field_77994_a 3 and the sent one has
        // 4, nothing changes.
        if (stackostuff != null && heldStack != null && heldStack.field_77993_c == stackostuff.field_77993_c && heldStack.field_77994_a == stackostuff.field_77994_a && heldStack.func_77960_j() == stackostuff.func_77960_j()){
            
            player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = stackostuff;
            
        }
        
    }
    
    /**
     * Puts a received stack into one of the player's armor slots; the payload is the stack
     * followed by the slot index.
     */
    private void handlePlayerArmorUpdate(Packet250CustomPayload packet, EntityPlayer player){
        
        DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(packet.field_73629_c));
        ItemStack armor = null;
        int armorslot = -1;
        try{
        
            armor = Packet.func_73276_c(inputStream);
            armorslot = inputStream.readInt();
        
        }catch(IOException e){
            
            e.printStackTrace();
            return;
            
        }
        
        // The -1 start value means a sender can write -1 to leave the armor untouched; a read
        // failure has already returned.
        if (armorslot != -1){
            
            // A null stack from the payload empties the slot.
            player.field_71071_by.field_70460_b[armorslot] = armor;
            
        }
        
    }
    
    /**internal method for page updates of written books
     * 
     * @param packet
     * @param player
     */
    private void handleBookPageUpdate (Packet250CustomPayload packet, EntityPlayerMP player){
        
        DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(packet.field_73629_c));
        
        int x;
        int y;
        int z;
        int currentPage;
        
        try {

                x = inputStream.readInt();
                y = inputStream.readInt();
                z = inputStream.readInt();
                currentPage = inputStream.readInt();
                
            }catch (IOException e){
            
            e.printStackTrace();
            // The return also lets Java treat x, y, z and currentPage as assigned in the code
            // below.
            return;
            
        }
        
        TileEntity tile = player.field_70170_p.func_72796_p(x, y, z);
        // The page is changed only when the coordinates hold a writing desk and canReach passes.
        if (tile instanceof TileEntityWritingDesk && this.canReach(player, x, y, z)){
        
            ((TileEntityWritingDesk) tile).setCurrentPage(currentPage);
            
        }
    }
    
    
    /**internal method for overwriting the written book sent from the client side gui.
     * 
     * @param packet
     * @param player
     */
    private void handleBookEdit (Packet250CustomPayload packet, EntityPlayerMP player){
        
        DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(packet.field_73629_c));
        
        ItemStack book;
        int x;
        int y;
        int z;
        int currentPage;
        
        try{
            
            // The stack comes first here, before the coordinates and page, unlike the page-only
            // packet.
            book = Packet.func_73276_c(inputStream);
            x = inputStream.readInt();
            y = inputStream.readInt();
            z = inputStream.readInt();
            currentPage = inputStream.readInt();
        
        }catch (IOException e){
            
            e.printStackTrace();
            return;
        }
        
        // A null book drops the whole packet, including the page number.
        if (book != null){
        
            TileEntity tile = player.field_70170_p.func_72796_p(x, y, z);
            if (tile instanceof TileEntityWritingDesk && this.canReach(player, x, y, z)){
        
                TileEntityWritingDesk deskTile = (TileEntityWritingDesk) tile;
                // The book is overwritten before the page is set, so the page applies to the new
                // book.
                deskTile.overwriteWrittenBook(book);
                deskTile.setCurrentPage(currentPage);
        
            }
        }
    }
    
    @SideOnly(Side.CLIENT)
    private void handleTypeGui(Packet250CustomPayload packet, Player playerEntity){
        
        DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(packet.field_73629_c));
        
        try{
        int x = inputStream.readInt();
        int y = inputStream.readInt();
        int z = inputStream.readInt();
        EntityClientPlayerMP player = (EntityClientPlayerMP)playerEntity;

            TileEntity ttile = player.field_70170_p.func_72796_p(x, y, z);
                if(ttile instanceof TileEntityTypeMachine){

                Minecraft.func_71410_x().func_71373_a(new GuiTypesetting((TileEntityTypeMachine) ttile));

                }
        }catch(IOException e){
            e.printStackTrace();
            return;
            
        }    
        
        
    }
    
    /**
     * Reads a book name followed by block coordinates for the typesetting machine; all checks
     * happen in updateTypeMachine.
     */
    private void handleBookNameUpdate(Packet250CustomPayload packet, EntityPlayerMP player){
        
        DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(packet.field_73629_c));
        
        try{
            
            String bookname = inputStream.readUTF();
            int x = inputStream.readInt();
            int y = inputStream.readInt();
            int z = inputStream.readInt();
            
            // This is reached only after all four reads succeed, so a short payload never calls
            // updateTypeMachine.
            this.updateTypeMachine(x, y, z, bookname, player);
            
        }catch(IOException e){
            e.printStackTrace();
            return;
            
        }
    }
    
    /**internal method for bookname update sent from client side gui.
     * 
     * @param x
     * @param y
     * @param z
     * @param book
     * @param player
     */
    private void updateTypeMachine(int x, int y, int z, String book, EntityPlayerMP player){
        
        World world = player.field_70170_p;
        TileEntity tile = world.func_72796_p(x, y, z);
        
        // Both the class check and the reach check must pass before the name is stored.
        if (tile instanceof TileEntityTypeMachine && this.canReach(player, x, y, z)){
            
            TileEntityTypeMachine typetile = (TileEntityTypeMachine)tile;
            typetile.setBookname(book);
        }
    }
    
    /**whether the block at x, y, z is within the player's reach, the same distance as an inventory's func_70300_a
     */
    private boolean canReach(EntityPlayer player, int x, int y, int z){
        
        // The 0.5 offsets measure to the block's centre, and the comparison is strict, so a
        // func_70092_e result of 63.9 passes while 64 fails.
        return player.func_70092_e(x + 0.5, y + 0.5, z + 0.5) < 64;
    }

}
