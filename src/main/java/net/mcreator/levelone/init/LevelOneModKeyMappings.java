/*
 * Defines a client-only key binding with Y as its default key and registers it during client
 * setup. It also listens to raw key input: when that key is pressed with no screen open, it sends
 * an OpenLevelGUIMessage to the server and runs the same message's pressAction locally for the
 * client player.
 */
package net.mcreator.levelone.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.levelone.LevelOneMod;
import net.mcreator.levelone.network.OpenLevelGUIMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LevelOneModKeyMappings {
	/**
	 * Players can rebind this mapping, so the listener compares each event against the mapping's
	 * current key rather than against GLFW_KEY_Y.
	 */
	public static final KeyMapping OPEN_LEVEL_GUI = new KeyMapping("key.level_one.open_level_gui", GLFW.GLFW_KEY_Y, "key.categories.ui");

	@SubscribeEvent
	public static void registerKeyBindings(FMLClientSetupEvent event) {
		ClientRegistry.registerKeyBinding(OPEN_LEVEL_GUI);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onKeyInput(InputEvent.KeyInputEvent event) {
			// Only react while no screen is open
			if (Minecraft.m_91087_().f_91080_ == null) {
				// Only GLFW_PRESS counts, so repeat and release events are ignored and holding the
				// key down sends one message.
				if (event.getKey() == OPEN_LEVEL_GUI.getKey().m_84873_() && event.getAction() == GLFW.GLFW_PRESS) {
					LevelOneMod.PACKET_HANDLER.sendToServer(new OpenLevelGUIMessage(0, 0));
					// The server copy and this local call get the same 0, 0 arguments, so both
					// sides act on the same input.
					OpenLevelGUIMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
			}
		}
	}
}
