// Stand-in of the host (FML): the init event.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent
{
}
