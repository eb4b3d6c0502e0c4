// Stand-in for Create's SequencedAssemblyRecipe.
package com.simibubi.create.content.processing.sequenced;

import java.util.*;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;

public record SequencedAssemblyRecipe(List<SequencedRecipe<?>> steps) {
	/**
	 * Ignores type here; Create also skips steps of another recipe type.
	 */
	public static <R> Optional<RecipeHolder<R>> getRecipe(Level level, ItemStack stack, RecipeType<R> type, Class<R> recipeClass) {
		return level.recipes.stream().filter(holder -> holder.id().equals(stack.assembly()) && holder.value() instanceof SequencedAssemblyRecipe)
				.map(holder -> ((SequencedAssemblyRecipe) holder.value()).steps.get(stack.step()).getRecipe()).filter(recipeClass::isInstance)
				.map(recipe -> new RecipeHolder<>(stack.assembly(), recipeClass.cast(recipe))).findFirst();
	}
}
