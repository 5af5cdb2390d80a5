// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

/**
 * Client side is inferred from a null server here, whereas Minecraft's level stores its own flag.
 */
public class Level {
	public final MinecraftServer server;

	public Level(MinecraftServer server) {
		this.server = server;
	}

	public boolean m_5776_() {
		return server == null;
	}
}
