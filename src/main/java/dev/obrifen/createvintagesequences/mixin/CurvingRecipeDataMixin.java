/*
 * Extends the curving recipe's JSON reading so that an optional "requiredBonks" field sets the
 * strike count on the recipe's own shadowed field.
 */
package dev.obrifen.createvintagesequences.mixin;

import com.google.gson.JsonObject;

import dev.bluephs.vintage.content.kinetics.curving_press.CurvingRecipe;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = CurvingRecipe.class, remap = false)
public abstract class CurvingRecipeDataMixin {

	@Shadow(remap = false)
	int requiredBonks;

	/**
	 * Injecting at TAIL runs after the original reading, so a value found here replaces whatever
	 * the original set.
	 */
	@Inject(method = "readAdditional(Lcom/google/gson/JsonObject;)V", at = @At("TAIL"), remap = false)
	private void createVintageSequences$readRequiredBonks(JsonObject json, CallbackInfo ci) {
		// Optional override from recipe JSON, never less than one strike
		if (json.has("requiredBonks")) {
			// For example, 0 or -3 becomes 1 and 4 stays 4, while a non-numeric value makes
			// getAsInt throw.
			this.requiredBonks = Math.max(1, json.get("requiredBonks").getAsInt());
		}
	}
}
