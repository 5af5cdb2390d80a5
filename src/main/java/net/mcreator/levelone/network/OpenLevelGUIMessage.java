/*
 * Carries two ints, type and pressedms, from client to server, and on the server opens the level
 * screen for the sending player when type is 0. buffer and the buffer constructor must keep the
 * same field order. handler runs pressAction on the main thread through enqueueWork.
 */
package net.mcreator.levelone.network;

import java.util.function.Supplier;

import net.mcreator.levelone.LevelOneMod;
import net.mcreator.levelone.init.LevelOneModMenus;
import net.mcreator.levelone.world.inventory.LevelGUIMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OpenLevelGUIMessage {
	int type, pressedms;

	public OpenLevelGUIMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public OpenLevelGUIMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(OpenLevelGUIMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(OpenLevelGUIMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Only type 0 acts; any other value is decoded and then ignored.
		if (type == 0) {
			// The menu is placed at the position that entity.m_20183_() gives, and openGui also
			// sends that position to the client.
			LevelOneModMenus.openGui(entity, entity.m_20183_(), LevelGUIMenu::new);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		LevelOneMod.addNetworkMessage(OpenLevelGUIMessage.class, OpenLevelGUIMessage::buffer, OpenLevelGUIMessage::new, OpenLevelGUIMessage::handler);
	}
}
