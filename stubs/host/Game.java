// Stand-in for NeoForge and the game: loads the mod on a mod bus and runs its jobs on the inputs given.
package host;

import com.google.gson.JsonParser;
import com.simibubi.create.content.processing.sequenced.*;

import dev.bluephs.vintage.content.kinetics.curving_press.*;
import dev.obrifen.createvintagesequences.CreateVintageSequencedCompat;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Game {
	public static void main(String[] args) { System.out.println(play(args[0], args[1], Integer.parseInt(args[2]))); }

	public static String play(String ids, String json, int mode) {
		var modBus = BusBuilder.builder().build();
		new CreateVintageSequencedCompat(modBus);
		var registry = new Registry<String>();
		var given = List.of(ids.split(","));
		// Another mod registers its items at normal priority.
		modBus.addListener((RegisterEvent event) -> given.forEach(id -> registry.register(ResourceLocation.parse(id), id)));
		// Only the item registry's event is posted here, while NeoForge posts a RegisterEvent for
		// every registry.
		modBus.post(new RegisterEvent(Registries.ITEM, registry));
		var out = new StringBuilder();
		for (String id : given) {
			var legacy = ResourceLocation.fromNamespaceAndPath("createvintageneoforged", ResourceLocation.parse(id).getPath());
			out.append(legacy + " -> " + registry.get(legacy) + "\n");
		}
		var recipe = new CurvingRecipe();
		recipe.readAdditional(JsonParser.parseString(json).getAsJsonObject());
		var assembly = ResourceLocation.parse("game:assembly");
		var step = new SequencedRecipe<>(recipe);
		var level = new Level();
		level.recipes.add(new RecipeHolder<>(assembly, new SequencedAssemblyRecipe(List.of(step))));
		var press = new CurvingPressBlockEntity(level);
		press.mode = mode;
		var graphics = new GuiGraphics();
		recipe.getJEISubCategory().get().get().draw(step, graphics, 0, 0, 0);
		return out + "press in mode " + mode + " takes the step: " + press.getRecipe(new ItemStack(assembly, assembly, 0)).isPresent()
				+ "\nJEI draws " + graphics.drawn() + "\n" + recipe.getDescriptionForAssembly().getString();
	}
}
