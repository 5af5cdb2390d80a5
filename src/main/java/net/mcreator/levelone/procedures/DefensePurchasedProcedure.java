/*
 * Spends one level point to raise a player's base armor by 1, up to a cap of 20. It reads
 * DefenseLevel, builds an attribute command from the new value and runs it. It then writes the
 * reduced LevelPoints and the new DefenseLevel to the capability, syncing after each write. When
 * the cap is reached or points are short, the player gets a message instead.
 */
package net.mcreator.levelone.procedures;

import java.text.DecimalFormat;

import net.mcreator.levelone.network.LevelOneModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DefensePurchasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String defense = "";
		String defense_command = "";
		// The cap is an exact comparison: a stored 19 becomes 20 on the next purchase, and from
		// then on this branch refuses.
		if ((entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables())).DefenseLevel != 20) {
			if ((entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables())).LevelPoints >= 1) {
				// No locale is passed, so the default locale's symbols apply. Whole values print
				// with no separator, so 4 + 1 gives "5".
				defense = new DecimalFormat("##.##")
						.format((entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables()))
								.DefenseLevel + 1);
				defense_command = "attribute @s minecraft:generic.armor base set (defense)".replace("(defense)", defense);
				{
					Entity _ent = entity;
					// The command runs only when m_5776_ is false and m_20194_ is non-null; the
					// deduction and level update below run either way.
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_82117_(
								_ent.m_20203_().m_81324_().m_81325_(4),
								defense_command);
					}
				}
				{
					// One point is taken per purchase, and the check above guarantees at least 1
					// is stored, so the result stays at 0 or more.
					double _setval = (entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables()))
									.LevelPoints
							- 1;
					entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LevelPoints = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The stored level is parsed back from the formatted text. Text that fails to
					// parse makes the stored level 0.
					double _setval = new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(defense);
					entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DefenseLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// Messages reach only Player entities for which m_5776_ is false.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Not Enough LvLPoints!"), (true));
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Defense Is Already At Max Level Of 20!"), (true));
		}
	}
}
