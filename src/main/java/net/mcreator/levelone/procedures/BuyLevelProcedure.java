/*
 * Turns stored XP into a level. When CurrentXP is at least LevelUpPrice, it adds two level points,
 * passes the negated price to m_6749_, raises the price by 5 and increments Level, syncing after
 * each capability write. Otherwise it shows "Not Enough XP".
 */
package net.mcreator.levelone.procedures;

import net.mcreator.levelone.network.LevelOneModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class BuyLevelProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both values are read through the capability, falling back to a fresh PlayerVariables
		// when it is absent. In that case the ifPresent writes below change nothing.
		if ((entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables())).CurrentXP >= (entity
				.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables())).LevelUpPrice) {
			{
				double _setval = (entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables()))
						.LevelPoints + 2;
				entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LevelPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This runs before the price is raised, so it uses the old price: at 10 it passes -10,
			// and the price then becomes 15. The int cast drops any fraction, so a price of 12.7
			// passes -12.
			if (entity instanceof Player _player)
				_player.m_6749_(-(int) (entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables())).LevelUpPrice);
			{
				// Each purchase makes the next one 5 dearer, so prices grow linearly with the
				// number of levels bought.
				double _setval = (entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables()))
						.LevelUpPrice + 5;
				entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LevelUpPrice = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables())).Level
						+ 1;
				entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Not Enough XP"), (true));
		}
	}
}
