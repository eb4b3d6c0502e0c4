// Stand-in for Vintage's recipe types.
package dev.bluephs.vintage.registry;

import net.minecraft.world.item.crafting.RecipeType;

public enum VintageRecipes implements RecipeType<Object> {
	CURVING;

	@SuppressWarnings("unchecked")
	public <T> RecipeType<T> getType() { return (RecipeType<T>) (RecipeType<?>) this; }
}
