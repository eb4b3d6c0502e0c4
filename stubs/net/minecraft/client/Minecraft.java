// Stand-in for Minecraft's client.
package net.minecraft.client;

public final class Minecraft {
	public Object font;

	public static Minecraft getInstance() { return new Minecraft(); }
}
