package jds.bibliocraft;

/**
 * Registered on the event bus at the client's pre-init; it has no sounds to load yet.
 */
public class SoundLoader
{
}
