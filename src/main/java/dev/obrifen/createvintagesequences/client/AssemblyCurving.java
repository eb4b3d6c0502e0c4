/*
 * Draws one curving step of a sequenced assembly in the recipe viewer: a scaled-down animated
 * curving press set to the recipe's mode, with the required strike count written below it. When
 * the step's recipe is not a curving recipe, both the mode and the strike count fall back to 1.
 */
package dev.obrifen.createvintagesequences.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.compat.jei.category.sequencedAssembly.SequencedAssemblySubCategory;
import com.simibubi.create.content.processing.sequenced.SequencedRecipe;

import dev.bluephs.vintage.compat.jei.animated.AnimatedCurvingPress;
import dev.bluephs.vintage.content.kinetics.curving_press.CurvingRecipe;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public final class AssemblyCurving extends SequencedAssemblySubCategory {

	private final AnimatedCurvingPress press;

	public AssemblyCurving() {
		super(25);
		press = new AnimatedCurvingPress();
	}

	@Override
	public void draw(SequencedRecipe<?> recipe, GuiGraphics graphics, double mouseX, double mouseY, int index) {
		// The pattern match yields null for any other recipe type, and the two lines below then
		// use their fallback of 1.
		CurvingRecipe curvingRecipe = recipe.getRecipe() instanceof CurvingRecipe recipeInstance ? recipeInstance : null;
		final int mode = curvingRecipe != null ? curvingRecipe.getCorrespondingMode() : 1;
		final int bonks = curvingRecipe != null ? curvingRecipe.getRequiredBonks() : 1;
		PoseStack stack = graphics.pose();
		press.offset = index;
		// Push and pop keep the translation and 0.6 scale confined to the press, so the strike
		// label is drawn at unscaled coordinates.
		stack.pushPose();
		stack.translate(-6.0F, 50.0F, 0.0F);
		stack.scale(.6f, .6f, .6f);
		press.draw(graphics, getWidth() / 2, 0, mode);
		stack.popPose();

		// Number of press strikes the step needs, drawn below the animated press
		graphics.drawCenteredString(Minecraft.getInstance().font, Component.literal("x" + bonks), getWidth() / 2, 72, 0xFF777777);
	}

}
