/*
 * Carries a press on one of the attribute screen's buttons from client to server and runs the
 * matching action there. The message is four ints, a button ID and a block position. buffer writes
 * them and the buffer constructor reads them back in the same order. registerMessage passes the
 * encoder, decoder and handler to LevelOneMod.addNetworkMessage during common setup. handler then
 * queues handleButtonAction on the main thread with the sending player.
 */
package net.mcreator.levelone.network;

import java.util.function.Supplier;

import net.mcreator.levelone.LevelOneMod;
import net.mcreator.levelone.init.LevelOneModMenus;
import net.mcreator.levelone.procedures.AgilityPurchasedProcedure;
import net.mcreator.levelone.procedures.AttackPurchasedProcedure;
import net.mcreator.levelone.procedures.DefensePurchasedProcedure;
import net.mcreator.levelone.procedures.HealthPurchasedProcedure;
import net.mcreator.levelone.procedures.LuckPurchasedProcedure;
import net.mcreator.levelone.procedures.ToggleAgilityProcedure;
import net.mcreator.levelone.world.inventory.LevelGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AttributeGUIButtonMessage {
	private final int buttonID, x, y, z;

	public AttributeGUIButtonMessage(FriendlyByteBuf buffer) {
		// The read order must match the write order in buffer, or the fields get each other's
		// values.
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public AttributeGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(AttributeGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(AttributeGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		// The packet is marked handled at once; the queued work runs later on the main thread.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// ID 0 reopens the level screen at the sent position, and IDs 1 to 6 each run one
		// procedure for the player; any other ID does nothing. The checks are separate ifs, but
		// because the IDs differ, at most one matches. For example, ID 0 with x 10, y 64, z -3
		// gives the menu factory BlockPos(10, 64, -3).
		if (buttonID == 0) {
			LevelOneModMenus.openGui(entity, new BlockPos(x, y, z), LevelGUIMenu::new);
		}
		if (buttonID == 1) {
			AttackPurchasedProcedure.execute(entity);
		}
		if (buttonID == 2) {
			AgilityPurchasedProcedure.execute(entity);
		}
		if (buttonID == 3) {
			HealthPurchasedProcedure.execute(entity);
		}
		if (buttonID == 4) {
			DefensePurchasedProcedure.execute(entity);
		}
		if (buttonID == 5) {
			LuckPurchasedProcedure.execute(entity);
		}
		if (buttonID == 6) {
			ToggleAgilityProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		LevelOneMod.addNetworkMessage(AttributeGUIButtonMessage.class, AttributeGUIButtonMessage::buffer, AttributeGUIButtonMessage::new, AttributeGUIButtonMessage::handler);
	}
}
