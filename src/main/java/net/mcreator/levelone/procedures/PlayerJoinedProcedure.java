/*
 * Sends a chat message to a player at login. The message depends on which of the checks
 * m_20310_(2), m_20310_(3) or m_20310_(4) the entity passes. The Forge login handler and the
 * public one-argument overload both lead into the private execute, and the overload passes a null
 * event.
 */
package net.mcreator.levelone.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerJoinedProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getPlayer());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * A null entity returns at once and gets no message.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The checks run in order 2, 3, 4 and the first one that passes wins. The first three
		// branches send identical text, so only an entity that passes none of them gets the cheats
		// notice.
		if (entity.m_20310_(2)) {
			// Each branch repeats the same Player and f_19853_.m_5776_() guard, so an entity that
			// is not a Player never receives any message.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Enjoy the mod? Consider donating at https://linktr.ee/modauthor"),
						(false));
		} else if (entity.m_20310_(3)) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Enjoy the mod? Consider donating at https://linktr.ee/modauthor"),
						(false));
		} else if (entity.m_20310_(4)) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Enjoy the mod? Consider donating at https://linktr.ee/modauthor"),
						(false));
		} else {
			// Reached only when all three m_20310_ checks fail.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("You must have cheats enabled to use this mod!"), (false));
		}
	}
}
