// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	public ServerPlayer(Level level, String name, BlockPos position, int permissions) {
		super(level, name, position, permissions);
	}
}
