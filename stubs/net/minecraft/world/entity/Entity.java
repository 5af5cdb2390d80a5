// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * The block position is fixed when the entity is built and never changes, unlike Minecraft, where
 * it follows the entity's movement.
 */
public abstract class Entity extends CapabilityProvider<Entity> {
	public Level f_19853_;
	private final BlockPos position;
	private final int permissions;

	protected Entity(Level level, BlockPos position, int permissions) {
		this.f_19853_ = level;
		this.position = position;
		this.permissions = permissions;
		MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<Entity>(this));
	}

	public BlockPos m_20183_() {
		return position;
	}

	public boolean m_20310_(int level) {
		return permissions >= level;
	}

	public MinecraftServer m_20194_() {
		return f_19853_.server;
	}

	public CommandSourceStack m_20203_() {
		return new CommandSourceStack(this, permissions);
	}
}
