// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.level.Level;

public class BlockEntity {
	private final Level level;

	/**
	 * The level is fixed at construction here; Minecraft's BlockEntity gets it later through
	 * setLevel and may report null.
	 */
	public BlockEntity(Level level) { this.level = level; }
	public Level getLevel() { return level; }
}
