package jds.bibliocraft;

/**
 * Registered on the event bus at the client's post-init; it checks nothing yet.
 */
public class VersionCheck
{
}
