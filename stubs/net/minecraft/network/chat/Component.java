// Stand-in for Minecraft's Component: a translation shows its key.
package net.minecraft.network.chat;

public record Component(String getString) {
	public static Component translatable(String key) { return new Component(key); }
	public static Component literal(String text) { return new Component(text); }
	public Component append(String text) { return new Component(getString + text); }
	public Component append(Component component) { return append(component.getString); }
}
