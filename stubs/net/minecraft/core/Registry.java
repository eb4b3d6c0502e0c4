// Stand-in for a Minecraft registry with NeoForge's aliases, resolved first.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private final Map<ResourceLocation, T> entries = new HashMap<>();
	private final Map<ResourceLocation, ResourceLocation> aliases = new HashMap<>();

	/**
	 * A repeated id overwrites here, where Minecraft's MappedRegistry rejects a duplicate key.
	 */
	public void register(ResourceLocation id, T value) { entries.put(id, value); }
	public T get(ResourceLocation id) { return aliases.containsKey(id) ? get(aliases.get(id)) : entries.get(id); }
	public Set<ResourceLocation> keySet() { return entries.keySet(); }
	public boolean containsKey(ResourceLocation id) { return entries.containsKey(id) || aliases.containsKey(id); }
	public void addAlias(ResourceLocation from, ResourceLocation to) { aliases.put(from, to); }
}
