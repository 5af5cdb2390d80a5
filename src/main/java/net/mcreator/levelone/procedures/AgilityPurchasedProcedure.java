/*
 * Spends one level point to raise a player's movement speed by 0.01, up to a cap of 0.5. It reads
 * the stored AgilityLevel, builds an attribute command from the new value and runs it. It then
 * writes the reduced points and the new level back to the capability, syncing after each write.
 * When a check fails, the player is shown a message instead.
 */
package net.mcreator.levelone.procedures;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import net.mcreator.levelone.network.LevelOneModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AgilityPurchasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String agility = "";
		String agility_command = "";
		// The cap uses exact equality, so only a stored value of exactly 0.5 blocks the purchase.
		// The round-trip through text below keeps stored values at two decimals, so 0.49 + 0.01 is
		// stored as 0.5.
		if ((entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables())).AgilityLevel != 0.5) {
			if ((entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables())).LevelPoints >= 1) {
				// "##.##" keeps at most two decimals, so a sum such as 0.1 + 0.01 prints as
				// "0.11". Locale.ROOT forces a dot as the separator in the command text.
				agility = new DecimalFormat("##.##", new DecimalFormatSymbols(Locale.ROOT))
						.format((entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables()))
								.AgilityLevel + 0.01);
				agility_command = "attribute @s minecraft:generic.movement_speed base set (agility)".replace("(agility)", agility);
				{
					Entity _ent = entity;
					// The command runs only when m_5776_ is false and m_20194_ is non-null; the
					// point deduction and level update below happen whether or not it runs.
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_82117_(
								_ent.m_20203_().m_81324_().m_81325_(4),
								agility_command);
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
					// The formatted string is parsed back so that the stored level matches the
					// value the command set. A string that fails to parse stores 0.
					double _setval = new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(agility);
					entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AgilityLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// Messages go only to Player entities for which m_5776_ is false.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Not Enough LvLPoints!"), (true));
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Agility Is Already At Max Level Of 0.5!"), (true));
		}
	}
}
