/*
 * Flips the per-player toggleagility flag held in the player-variables capability and reports the
 * new state in chat. It then runs an attribute command that sets base movement speed to the stored
 * AgilityLevel or back to 0.1. The command text is built before the flag is read, and the flag is
 * written and synced before the command runs.
 */
package net.mcreator.levelone.procedures;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import net.mcreator.levelone.network.LevelOneModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ToggleAgilityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The command is built up front from AgilityLevel, with at most two decimals and a dot
		// separator through Locale.ROOT. For example, 1.5 gives "base set 1.5" and 1.234 gives
		// "base set 1.23". A missing capability falls back to a fresh PlayerVariables.
		String agility_command = "";
		// The placeholder is replaced with the player's agility level
		agility_command = "attribute @s minecraft:generic.movement_speed base set (agility)".replace("(agility)",
				new DecimalFormat("##.##", new DecimalFormatSymbols(Locale.ROOT)).format((entity
						.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new LevelOneModVariables.PlayerVariables())).AgilityLevel));
		// If the capability is missing, this reads a fresh PlayerVariables, and the ifPresent
		// writes below do nothing.
		if ((entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new LevelOneModVariables.PlayerVariables())).toggleagility == false) {
			{
				boolean _setval = true;
				// Syncing happens inside ifPresent right after the write, so the new flag is
				// pushed only when the capability exists.
				entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.toggleagility = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Agility Enabled"), (false));
			{
				Entity _ent = entity;
				// The command runs through the entity's command source with m_81325_(4) applied.
				// It runs only when f_19853_.m_5776_() is false and m_20194_() is non-null.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_82117_(
							_ent.m_20203_().m_81324_().m_81325_(4), agility_command);
			}
		} else {
			{
				boolean _setval = false;
				entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.toggleagility = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Agility Disabled"), (false));
			{
				Entity _ent = entity;
				// Disabling sets a fixed base of 0.1 and reads no stored value.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_82117_(
							_ent.m_20203_().m_81324_().m_81325_(4),
							"attribute @s minecraft:generic.movement_speed base set 0.1");
			}
		}
	}
}
