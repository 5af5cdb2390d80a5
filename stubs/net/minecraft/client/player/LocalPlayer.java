// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public LocalPlayer(Level level, String name, BlockPos position) {
		super(level, name, position, 0);
	}

	/**
	 * Only the screen closes; no packet goes to the server.
	 */
	public void m_6915_() {
		Minecraft.m_91087_().m_91152_(null);
	}
}
