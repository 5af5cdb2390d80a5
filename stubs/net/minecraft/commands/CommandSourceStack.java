// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
	private final Entity entity;
	private final int permission;

	public CommandSourceStack(Entity entity, int permission) {
		this.entity = entity;
		this.permission = permission;
	}

	/**
	 * Unlike the game, no silenced copy is made.
	 */
	public CommandSourceStack m_81324_() {
		return this; // nothing is printed back here anyway
	}

	public CommandSourceStack m_81325_(int permission) {
		return new CommandSourceStack(entity, permission);
	}

	@Override
	public String toString() {
		return entity + ", permission " + permission;
	}
}
