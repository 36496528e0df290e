// Stand-in of the host (Forge): marks a method that receives the events of its parameter's type.
package net.minecraftforge.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The host's annotation also takes a priority and receiveCanceled.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ForgeSubscribe
{
}
