// Stand-in of the host (LWJGL): draws nothing; each call, and each drawing call of the stand-in, adds a line to one render log.
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.List;

public class GL11
{
	public static final int GL_LIGHTING = 0xB50;
	/** Every call in order, e.g. "glTranslatef 1.0 0.0 0.0", "bindTexture minecraft:textures/blocks/glass.png", "renderPart seat.obj leg1". */
	public static final List<String> renderLog = new ArrayList<String>();

	public static void log(Object... parts)
	{
		StringBuilder line = new StringBuilder();
		for (Object part : parts)
		{
			line.append(line.length() == 0 ? "" : " ").append(part);
		}
		renderLog.add(line.toString());
	}

	public static void glPushMatrix()
	{
		log("glPushMatrix");
	}

	public static void glPopMatrix()
	{
		log("glPopMatrix");
	}

	public static void glTranslatef(float x, float y, float z)
	{
		log("glTranslatef", x, y, z);
	}

	public static void glTranslated(double x, double y, double z)
	{
		log("glTranslated", x, y, z);
	}

	public static void glScalef(float x, float y, float z)
	{
		log("glScalef", x, y, z);
	}

	public static void glRotatef(float angle, float x, float y, float z)
	{
		log("glRotatef", angle, x, y, z);
	}

	public static void glNormal3f(float x, float y, float z)
	{
		log("glNormal3f", x, y, z);
	}

	public static void glEnable(int cap)
	{
		log("glEnable", cap);
	}

	public static void glDepthMask(boolean flag)
	{
		log("glDepthMask", flag);
	}
}
