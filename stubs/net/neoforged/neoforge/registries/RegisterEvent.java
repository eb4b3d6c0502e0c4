// Stand-in for NeoForge's RegisterEvent.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;

/**
 * Lacks the register methods of NeoForge's RegisterEvent.
 */
public class RegisterEvent extends Event {
	private final ResourceKey key;
	private final Registry<?> registry;

	public RegisterEvent(ResourceKey key, Registry<?> registry) { this.key = key; this.registry = registry; }
	public ResourceKey getRegistryKey() { return key; }
	public Registry<?> getRegistry() { return registry; }
}
