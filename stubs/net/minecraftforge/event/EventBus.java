// Stand-in of the host (Forge): hands each posted event to the @ForgeSubscribe methods of the registered objects that take it.
package net.minecraftforge.event;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	public final List<Object> listeners = new ArrayList<Object>();

	public void register(Object listener)
	{
		listeners.add(listener);
	}

	public boolean post(Event event)
	{
		try
		{
			for (Object listener : listeners)
			{
				for (Method method : listener.getClass().getMethods())
				{
					if (method.isAnnotationPresent(ForgeSubscribe.class) && method.getParameterTypes()[0].isInstance(event))
					{
						method.invoke(listener, event);
					}
				}
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
		// Always false here; the host's returns whether the event was canceled.
		return false;
	}
}
