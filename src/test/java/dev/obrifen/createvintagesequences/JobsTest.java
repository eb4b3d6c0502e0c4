package dev.obrifen.createvintagesequences;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.simibubi.create.content.processing.sequenced.*;
import com.simibubi.create.foundation.item.SmartInventory;

import dev.bluephs.vintage.content.kinetics.curving_press.*;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.junit.jupiter.api.Test;

class JobsTest {

	static String aliases(ResourceKey key, String... ids) {
		var modBus = BusBuilder.builder().build();
		new CreateVintageSequencedCompat(modBus);
		var registry = new Registry<String>();
		// Added after the mod's listener, at normal priority
		modBus.addListener((RegisterEvent event) -> List.of(ids).forEach(id -> registry.register(ResourceLocation.parse(id), id)));
		modBus.post(new RegisterEvent(key, registry));
		return registry.get(ResourceLocation.parse("createvintageneoforged:a")) + " " + registry.get(ResourceLocation.parse("createvintageneoforged:iron_rod"));
	}

	@Test
	void startAliasesLegacyIds() {
		assertEquals("vintage:a gtceu:iron_rod", aliases(Registries.ITEM, "vintage:a", "createaddition:iron_rod", "gtceu:iron_rod"));
		assertEquals("createvintageneoforged:a createaddition:iron_rod", aliases(Registries.ITEM, "vintage:a", "createvintageneoforged:a", "createaddition:iron_rod"));
		assertEquals("null vintage:iron_rod", aliases(Registries.ITEM, "vintage:iron_rod", "gtceu:iron_rod"));
		assertEquals("null null", aliases(Registries.BLOCK, "gtceu:iron_rod", "a:a"));
	}

	static CurvingRecipe recipe(String json) {
		var recipe = new CurvingRecipe();
		recipe.readAdditional(JsonParser.parseString(json).getAsJsonObject());
		return recipe;
	}

	@Test
	void pressTakesTheCurvingStepOnlyWhenModeAndHeadMatch() {
		var step = recipe("{mode: 5, itemAsHead: 'a:head'}");
		var plain = recipe("{mode: 1}");
		var id = ResourceLocation.parse("a:a");
		var level = new Level();
		level.recipes.add(new RecipeHolder<>(id, new SequencedAssemblyRecipe(List.of(new SequencedRecipe<>(step), new SequencedRecipe<>("pressing")))));
		level.recipes.add(new RecipeHolder<>(id, plain));
		var press = new CurvingPressBlockEntity(level);
		var atStep = new ItemStack(id, id, 0);
		press.mode = 5;
		press.itemAsHead = new SmartInventory(new ItemStack(ResourceLocation.parse("a:head"), null, 0));
		assertSame(step, press.getRecipe(atStep).get());
		press.itemAsHead = new SmartInventory(atStep);
		assertTrue(press.getRecipe(atStep).isEmpty());
		press.mode = 1;
		assertTrue(press.getRecipe(atStep).isEmpty());
		assertSame(plain, press.getRecipe(new ItemStack(id, id, 1)).get());
		assertTrue(new CurvingPressBlockEntity(null).getRecipe(atStep).isEmpty());
	}

	@Test
	void requiredBonksIsAtLeastOneAndStaysWithoutTheKey() {
		var recipe = recipe("{mode: 1, requiredBonks: 4}");
		recipe.readAdditional(JsonParser.parseString("{mode: 1}").getAsJsonObject());
		assertEquals(4, recipe.getRequiredBonks());
		assertEquals(1, recipe("{mode: 1, requiredBonks: 0}").getRequiredBonks());
	}

	@Test
	void jeiDrawsANewScaledPressForTheStepsModeWithItsStrikes() {
		var recipe = recipe("{mode: 3, requiredBonks: 4}");
		var category = recipe.getJEISubCategory().get();
		assertNotSame(category.get(), category.get());
		var graphics = new GuiGraphics();
		category.get().draw(new SequencedRecipe<>(recipe), graphics, 0, 0, 2);
		category.get().draw(new SequencedRecipe<>("pressing"), graphics, 0, 0, 0);
		assertEquals("[push, shift -6.0,50.0, scale 0.6, press 3 offset 2 at 12,0, pop, x4 at 12,72, "
				+ "push, shift -6.0,50.0, scale 0.6, press 1 offset 0 at 12,0, pop, x1 at 12,72]", graphics.drawn().toString());
	}

	@Test
	void descriptionNamesTheHeadOfEachMode() {
		var heads = List.of("", "convex", "concave", "w_shaped", "v_shaped", "convex");
		for (int mode = 1; mode < 6; mode++) {
			assertEquals("createvintageneoforged.recipe.assembly.curving createvintageneoforged.recipe.assembly.with_head item.createvintageneoforged."
					+ heads.get(mode) + "_curving_head", recipe("{mode: " + mode + "}").getDescriptionForAssembly().getString());
		}
	}
}
