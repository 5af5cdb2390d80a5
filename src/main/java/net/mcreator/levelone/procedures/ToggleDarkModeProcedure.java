/*
 * Inverts the DarkModEnabled flag in the player-variables capability, syncs it and tells the
 * player the new state. It then returns the flag as read back after the write. A null entity
 * returns false with no change.
 */
package net.mcreator.levelone.procedures;

import net.mcreator.levelone.network.LevelOneModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ToggleDarkModeProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// If the capability is missing, the check reads a fresh PlayerVariables and the ifPresent
		// writes are skipped.
		if ((entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new LevelOneModVariables.PlayerVariables())).DarkModEnabled) {
			{
				boolean _setval = false;
				entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DarkModEnabled = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Dark-Mode Disabled"), (false));
		} else {
			{
				boolean _setval = true;
				entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DarkModEnabled = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Dark-Mode Enabled"), (false));
		}
		// The capability is read again instead of returning the value just set, so the result
		// reflects what is stored. Without the capability, the result comes from another fresh
		// PlayerVariables.
		return (entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new LevelOneModVariables.PlayerVariables())).DarkModEnabled;
	}
}
