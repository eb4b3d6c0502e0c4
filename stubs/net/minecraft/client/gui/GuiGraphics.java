// Stand-in for Minecraft's GuiGraphics: keeps what it draws.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.*;

import net.minecraft.network.chat.Component;

public record GuiGraphics(List<String> drawn) {
	public GuiGraphics() { this(new ArrayList<>()); }
	/**
	 * Each call gives a new PoseStack here, unlike Minecraft's single one per GuiGraphics.
	 */
	public PoseStack pose() { return new PoseStack(drawn); }
	public void drawCenteredString(Object font, Component text, int x, int y, int colour) { drawn.add(text.getString() + " at " + x + "," + y); }
}
