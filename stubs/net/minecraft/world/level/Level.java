// Stand-in for Minecraft's Level: the recipes it knows.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.world.item.crafting.RecipeHolder;

public class Level {
	public final List<RecipeHolder<?>> recipes = new ArrayList<>();
}
