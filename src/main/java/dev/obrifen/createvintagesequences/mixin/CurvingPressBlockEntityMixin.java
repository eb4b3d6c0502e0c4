/*
 * Intercepts the curving press's recipe lookup so items partway through a Create sequenced
 * assembly find their curving step. At the start of getRecipe it asks SequencedAssemblyRecipe for
 * a curving step matching the stack. If one exists, that step decides the result, filtered by the
 * press's current mode and, in mode 5, by the head item. Otherwise the original lookup runs
 * unchanged.
 */
package dev.obrifen.createvintagesequences.mixin;

import com.simibubi.create.content.processing.sequenced.SequencedAssemblyRecipe;
import com.simibubi.create.foundation.item.SmartInventory;

import dev.bluephs.vintage.content.kinetics.curving_press.CurvingPressBlockEntity;
import dev.bluephs.vintage.content.kinetics.curving_press.CurvingRecipe;
import dev.bluephs.vintage.registry.VintageRecipes;

import java.util.Optional;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = CurvingPressBlockEntity.class, remap = false)
public abstract class CurvingPressBlockEntityMixin {

    /**
     * Current press mode, compared against the step recipe's mode.
     */
    @Shadow(remap = false)
    public int mode;

    /**
     * Head item inventory; only slot 0 is checked, and only in mode 5.
     */
    @Shadow(remap = false)
    public SmartInventory itemAsHead;

    /**
     * Cancellable HEAD injection: setting a return value skips the original body, and returning
     * without one falls through to it.
     */
    @Inject(method = "getRecipe(Lnet/minecraft/world/item/ItemStack;)Ljava/util/Optional;", at = @At("HEAD"), cancellable = true, remap = false)
    private void createVintageSequences$matchAssemblyHead(ItemStack stack, CallbackInfoReturnable<Optional<CurvingRecipe>> cir) {
        // Cast through Object because the mixin class is not a BlockEntity at compile time.
        // Without a level, the original method handles the lookup.
        Level level = ((BlockEntity) (Object) this).getLevel();
        if (level == null) {
            return;
        }

        RecipeType<CurvingRecipe> type = VintageRecipes.CURVING.getType();
        // Only the recipe value is kept from the holder, matching the Optional<CurvingRecipe>
        // return type.
        Optional<CurvingRecipe> step = SequencedAssemblyRecipe.getRecipe(level, stack, type, CurvingRecipe.class)
                .map(RecipeHolder::value);
        // A found step never falls back to the original lookup, so a mode mismatch returns an
        // empty Optional. For example, a step with mode 2 on a press in mode 3 yields no recipe.
        if (step.isEmpty()) {
            return;
        }

        // Mode 5 additionally requires the head item to match the recipe
        cir.setReturnValue(step.filter(recipe -> recipe.getMode() == this.mode
                && (this.mode != 5 || this.itemAsHead.getItem(0).is(recipe.getItemAsHead()))));
    }
}
