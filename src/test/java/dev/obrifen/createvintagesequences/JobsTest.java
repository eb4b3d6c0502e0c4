/*
 * Tests run host.Game.play on item ids, curving-recipe JSON and a press mode, then check its text:
 * legacy-id lookups, whether the press takes the step, the JEI drawing and the description; one
 * test posts a block RegisterEvent directly.
 */
package dev.obrifen.createvintagesequences;

import static host.Game.play;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.junit.jupiter.api.Test;

class JobsTest {

	@Test
	void startAliasesLegacyIds() {
		// The fourth line comes from createaddition:iron_rod yet resolves to gtceu:iron_rod, and
		// both b lines resolve to the existing createvintageneoforged:b entry, not to vintage:b.
		assertTrue(play("vintage:a,createvintageneoforged:b,vintage:b,createaddition:iron_rod,gtceu:iron_rod", "{mode:1}", 1).startsWith(
				"createvintageneoforged:a -> vintage:a\ncreatevintageneoforged:b -> createvintageneoforged:b\ncreatevintageneoforged:b -> createvintageneoforged:b\n"
				+ "createvintageneoforged:iron_rod -> gtceu:iron_rod\n"));
	}

	@Test
	void onlyTheItemRegistryGetsTheRodAlias() {
		var registry = new Registry<String>();
		registry.register(ResourceLocation.parse("gtceu:iron_rod"), "");
		LegacyVintageMigration.registerAliases(new RegisterEvent(Registries.BLOCK, registry));
		// containsKey also counts aliases, so false means no alias was added at all.
		assertFalse(registry.containsKey(ResourceLocation.parse("createvintageneoforged:iron_rod")));
	}

	@Test
	void pressTakesTheStepOnlyInItsModeAndWithItsHead() {
		assertTrue(play("a:a", "{mode:2,itemAsHead:'a:head'}", 2).contains("takes the step: true"));
		assertTrue(play("a:a", "{mode:2}", 3).contains("takes the step: false"));
		assertTrue(play("a:a", "{mode:5,itemAsHead:'a:head'}", 5).contains("takes the step: false"));
	}

	@Test
	void requiredBonksSetsTheStrikesNeverBelowOne() {
		assertTrue(play("a:a", "{mode:1,requiredBonks:4}", 1).contains(" x4 at"));
		assertTrue(play("a:a", "{mode:1,requiredBonks:0}", 1).contains(" x1 at"));
	}

	@Test
	void jeiDrawsTheScaledPressForTheStepsMode() {
		// 0.6 is the scale and x1 the strike count, centred at 12,72.
		assertTrue(play("a:a", "{mode:3}", 3).contains("JEI draws [push, shift -6.0,50.0, scale 0.6, press 3 offset 0 at 12,0, pop, x1 at 12,72]"));
	}

	@Test
	void descriptionNamesTheHeadOfTheRecipesMode() {
		// Translatable text shows as its key here, so the mode-4 head appears as its item key.
		assertTrue(play("a:a", "{mode:4}", 4).endsWith("\ncreatevintageneoforged.recipe.assembly.curving "
				+ "createvintageneoforged.recipe.assembly.with_head item.createvintageneoforged.v_shaped_curving_head"));
	}
}
