// Stand-in for Vintage's animated JEI press: draws as text.
package dev.bluephs.vintage.compat.jei.animated;

import net.minecraft.client.gui.GuiGraphics;

public class AnimatedCurvingPress {
	public int offset;

	public void draw(GuiGraphics graphics, int x, int y, int mode) { graphics.drawn().add("press " + mode + " offset " + offset + " at " + x + "," + y); }
}
