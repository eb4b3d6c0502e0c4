// Stand-in for Vintage's curving press.
package dev.bluephs.vintage.content.kinetics.curving_press;

import com.simibubi.create.foundation.item.SmartInventory;

import java.util.Optional;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class CurvingPressBlockEntity extends BlockEntity {
	public int mode = 1;
	public SmartInventory itemAsHead = new SmartInventory(new ItemStack(null, null, 0));

	public CurvingPressBlockEntity(Level level) { super(level); }

	/**
	 * Matches on mode alone, ignoring the stack, which Vintage's version matches recipes against.
	 */
	public Optional<CurvingRecipe> getRecipe(ItemStack stack) {
		return Optional.ofNullable(getLevel()).flatMap(level -> level.recipes.stream().map(RecipeHolder::value)
				.filter(value -> value instanceof CurvingRecipe recipe && recipe.mode == mode)
				.map(CurvingRecipe.class::cast).findFirst());
	}
}
