// Stand-in for Minecraft's ItemStack, with the assembly step that Create keeps on it.
package net.minecraft.world.item;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;

public record ItemStack(ResourceLocation item, ResourceLocation assembly, int step) {
	public boolean is(ResourceLocation item) { return Objects.equals(this.item, item); }
}
