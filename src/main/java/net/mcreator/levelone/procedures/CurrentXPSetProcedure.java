/*
 * At the end of each player tick, copies the player's f_36078_ value into CurrentXP in the mod's
 * player-variables capability and syncs it, then returns that capability's DarkModEnabled flag.
 */
package net.mcreator.levelone.procedures;

import javax.annotation.Nullable;

import net.mcreator.levelone.network.LevelOneModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CurrentXPSetProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static boolean execute(Entity entity) {
		return execute(null, entity);
	}

	private static boolean execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return false;
		{
			// Entities that are not players store 0.
			double _setval = entity instanceof Player _plr ? _plr.f_36078_ : 0;
			// If the entity lacks the capability, nothing is set or synced.
			entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CurrentXP = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// With no capability, the flag of a new PlayerVariables is returned; the tick handler
		// discards the result.
		return (entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new LevelOneModVariables.PlayerVariables())).DarkModEnabled;
	}
}
