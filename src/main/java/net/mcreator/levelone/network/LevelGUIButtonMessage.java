/*
 * Carries a press on one of the level screen's buttons from client to server as a button ID and a
 * block position, and runs the matching action there. buffer writes the four ints and the buffer
 * constructor reads them in the same order. registerMessage hands both, plus handler, to
 * LevelOneMod.addNetworkMessage during common setup, and handler queues handleButtonAction on the
 * main thread.
 */
package net.mcreator.levelone.network;

import java.util.function.Supplier;

import net.mcreator.levelone.LevelOneMod;
import net.mcreator.levelone.init.LevelOneModMenus;
import net.mcreator.levelone.procedures.BuyLevelProcedure;
import net.mcreator.levelone.procedures.ToggleDarkModeProcedure;
import net.mcreator.levelone.world.inventory.AttributeGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LevelGUIButtonMessage {
	private final int buttonID, x, y, z;

	public LevelGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public LevelGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(LevelGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(LevelGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// getSender gives the player who sent the packet; openGui does nothing unless that
			// player is a ServerPlayer.
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// For example, ID 0 with position 10, 64, -3 opens the attribute screen at BlockPos(10,
		// 64, -3); IDs other than 0, 1 and 2 do nothing.
		if (buttonID == 0) {
			LevelOneModMenus.openGui(entity, new BlockPos(x, y, z), AttributeGUIMenu::new);
		}
		if (buttonID == 1) {
			BuyLevelProcedure.execute(entity);
		}
		if (buttonID == 2) {
			ToggleDarkModeProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		LevelOneMod.addNetworkMessage(LevelGUIButtonMessage.class, LevelGUIButtonMessage::buffer, LevelGUIButtonMessage::new, LevelGUIButtonMessage::handler);
	}
}
