// Stand-in for Create's SmartInventory.
package com.simibubi.create.foundation.item;

import net.minecraft.world.item.ItemStack;

public record SmartInventory(ItemStack... stacks) {
	public ItemStack getItem(int slot) { return stacks[slot]; }
}
