// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * Messages only go to standard output with a chat or action-bar prefix, whereas Minecraft delivers
 * them to the player's client.
 */
public abstract class Player extends Entity {
	public int f_36078_;
	private final String name;
	private final Inventory inventory = new Inventory(this);

	protected Player(Level level, String name, BlockPos position, int permissions) {
		super(level, position, permissions);
		this.name = name;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public void m_6749_(int levels) {
		f_36078_ = Math.max(0, f_36078_ + levels);
	}

	public void m_5661_(Component message, boolean actionBar) {
		System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.getString());
	}

	@Override
	public String toString() {
		return name;
	}
}
