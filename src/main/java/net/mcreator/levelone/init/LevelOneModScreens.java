/*
 * Pairs the LEVEL_GUI and ATTRIBUTE_GUI menu types with the screen classes that draw them, so that
 * opening either menu on the client builds the matching screen.
 */
package net.mcreator.levelone.init;

import net.mcreator.levelone.client.gui.AttributeGUIScreen;
import net.mcreator.levelone.client.gui.LevelGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LevelOneModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// The pairing is queued with enqueueWork so that it runs on the main thread and not on the
		// parallel setup thread.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(LevelOneModMenus.LEVEL_GUI, LevelGUIScreen::new);
			MenuScreens.m_96206_(LevelOneModMenus.ATTRIBUTE_GUI, AttributeGUIScreen::new);
		});
	}
}
