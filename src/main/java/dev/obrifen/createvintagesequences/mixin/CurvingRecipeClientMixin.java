/*
 * Replaces two methods of the curving recipe at their start and cancels the originals. The
 * sub-category supplier now creates AssemblyCurving renderers. The assembly description is built
 * from translation keys for the curving action, the "with head" phrase and the press head that
 * matches the recipe's mode.
 */
package dev.obrifen.createvintagesequences.mixin;

import com.simibubi.create.compat.jei.category.sequencedAssembly.SequencedAssemblySubCategory;

import dev.obrifen.createvintagesequences.client.AssemblyCurving;
import dev.bluephs.vintage.content.kinetics.curving_press.CurvingRecipe;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = CurvingRecipe.class, remap = false)
public abstract class CurvingRecipeClientMixin {

	@Inject(method = "getJEISubCategory", at = @At("HEAD"), cancellable = true, remap = false)
	private void createVintageSequences$provideAssemblyRenderer(CallbackInfoReturnable<Supplier<Supplier<SequencedAssemblySubCategory>>> cir) {
		// The outer lambda returns a constructor reference, so each call of the inner supplier
		// creates a fresh AssemblyCurving.
		cir.setReturnValue(() -> AssemblyCurving::new);
	}

	@Inject(method = "getDescriptionForAssembly", at = @At("HEAD"), cancellable = true, remap = false)
	private void createVintageSequences$provideAssemblyDescription(CallbackInfoReturnable<Component> cir) {
		// The cast goes through Object because the mixin class is not a CurvingRecipe at compile
		// time, while at runtime this is the recipe instance.
		final int mode = ((CurvingRecipe) (Object) this).getCorrespondingMode();
		cir.setReturnValue(Component.translatable("createvintageneoforged.recipe.assembly.curving")
				.append(" ")
				.append(Component.translatable("createvintageneoforged.recipe.assembly.with_head"))
				.append(" ")
				.append(Component.translatable(createVintageSequences$headTranslationKey(mode))));
	}

	// Maps the recipe's curving mode to the item name of the matching press head
	private static String createVintageSequences$headTranslationKey(final int mode) {
		// For example, mode 3 selects the w-shaped head key, while any value outside 2 to 4, such
		// as 1 or 0, falls to the convex head.
		return switch (mode) {
			case 2 -> "item.createvintageneoforged.concave_curving_head";
			case 3 -> "item.createvintageneoforged.w_shaped_curving_head";
			case 4 -> "item.createvintageneoforged.v_shaped_curving_head";
			default -> "item.createvintageneoforged.convex_curving_head";
		};
	}
}
