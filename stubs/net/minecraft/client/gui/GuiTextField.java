// Stand-in of the host (Minecraft): a one-line text field.
package net.minecraft.client.gui;

public class GuiTextField
{
	private final FontRenderer font;
	private final int x;
	private final int y;
	private String text = "";
	private boolean focused;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height)
	{
		this.font = font;
		this.x = x;
		this.y = y;
	}

	/** setText */
	public void func_73782_a(String text)
	{
		this.text = text;
	}

	/** getText */
	public String func_73781_b()
	{
		return text;
	}

	/** setFocused */
	public void func_73796_b(boolean focused)
	{
		this.focused = focused;
	}

	/** textboxKeyTyped: while focused, Backspace deletes the last character and a printable one is added; false for any other key. */
	public boolean func_73802_a(char character, int key)
	{
		if (focused && key == 14)
		{
			text = text.substring(0, Math.max(0, text.length() - 1));
			return true;
		}
		// This stub has no cursor and no 32-character default limit, both of which Minecraft's
		// field has.
		if (focused && character >= ' ' && character != 127)
		{
			text += character;
			return true;
		}
		return false;
	}

	/** drawTextBox */
	public void func_73795_f()
	{
		font.func_85187_a(text, x + 4, y + 6, 0xE0E0E0, true);
	}
}
