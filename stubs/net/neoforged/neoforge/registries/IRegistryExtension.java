// Stand-in for NeoForge's registry extension.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IRegistryExtension<T> {
	void addAlias(ResourceLocation from, ResourceLocation to);
}
