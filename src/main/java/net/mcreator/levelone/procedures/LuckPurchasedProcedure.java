/*
 * Spends one level point to raise a player's base luck by 1, up to a cap of 10. It reads
 * LuckLevel, formats the new value into an attribute command and runs it. It then stores the
 * reduced LevelPoints and the new LuckLevel through the capability, syncing after each write. A
 * reached cap or too few points shows a message instead.
 */
package net.mcreator.levelone.procedures;

import java.text.DecimalFormat;

import net.mcreator.levelone.network.LevelOneModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class LuckPurchasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String Luck = "";
		String Luck_Command = "";
		// The cap is an exact match on 10: a stored 9 becomes 10 on the next purchase and then
		// blocks further ones.
		if ((entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables())).LuckLevel != 10) {
			if ((entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables())).LevelPoints >= 1) {
				// The default locale's format prints whole values plainly, so 3 + 1 gives "4".
				Luck = new DecimalFormat("##.##")
						.format((entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables()))
								.LuckLevel + 1);
				Luck_Command = "attribute @s minecraft:generic.luck base set (luck)".replace("(luck)", Luck);
				{
					Entity _ent = entity;
					// The command needs m_5776_ to be false and m_20194_ to be non-null. The
					// writes below do not depend on it having run.
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_82117_(
								_ent.m_20203_().m_81324_().m_81325_(4),
								Luck_Command);
					}
				}
				{
					double _setval = (entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables()))
									.LevelPoints
							- 1;
					entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LevelPoints = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Parsing the formatted text back means the stored level equals the command's
					// value. Unparsable text stores 0.
					double _setval = new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(Luck);
					entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LuckLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// Only Player entities for which m_5776_ is false get these messages.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Not Enough LvLPoints!"), (true));
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Luck Is Already At Max Level Of 10!"), (true));
		}
	}
}
