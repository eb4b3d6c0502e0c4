// Stand-in for Vintage's curving recipe.
package dev.bluephs.vintage.content.kinetics.curving_press;

import com.google.gson.JsonObject;
import com.simibubi.create.compat.jei.category.sequencedAssembly.SequencedAssemblySubCategory;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class CurvingRecipe {
	int mode;
	ResourceLocation itemAsHead;
	int requiredBonks = 1;

	public void readAdditional(JsonObject json) {
		mode = json.get("mode").getAsInt();
		itemAsHead = json.has("itemAsHead") ? ResourceLocation.parse(json.get("itemAsHead").getAsString()) : null;
	}

	public int getMode() { return mode; }
	public int getCorrespondingMode() { return mode; }
	public ResourceLocation getItemAsHead() { return itemAsHead; }
	public int getRequiredBonks() { return requiredBonks; }
	/**
	 * Returns null here, whereas Create's assembly recipes give a supplier of their JEI step.
	 */
	public Supplier<Supplier<SequencedAssemblySubCategory>> getJEISubCategory() { return null; }
	public Component getDescriptionForAssembly() { return null; }
}
