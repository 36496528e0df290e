// Stand-in of the host (Forge): the base of events.
package net.minecraftforge.event;

/**
 * No cancel or result state here, unlike the host's Event.
 */
public class Event
{
}
