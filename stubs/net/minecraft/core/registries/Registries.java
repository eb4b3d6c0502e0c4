// Stand-in for Minecraft's registry keys.
package net.minecraft.core.registries;

import net.minecraft.resources.*;

public final class Registries {
	public static final ResourceKey ITEM = new ResourceKey(ResourceLocation.parse("minecraft:item"));
	public static final ResourceKey BLOCK = new ResourceKey(ResourceLocation.parse("minecraft:block"));
}
