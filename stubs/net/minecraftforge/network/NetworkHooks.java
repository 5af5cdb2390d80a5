// Stand-in for Forge's NetworkHooks: opens the menu on the server, then its screen on the one client.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

/**
 * Window ids come from one static counter shared by all players, whereas Forge takes each id from
 * the player's own container counter.
 */
public class NetworkHooks {
	private static int windowId;

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void openGui(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		MenuType<?> type = containerSupplier.m_7208_(++windowId, player.m_150109_(), player).m_6772_();
		System.out.println("server opens menu " + type + " #" + windowId + " at " + pos);
		Inventory inventory = Minecraft.m_91087_().f_91074_.m_150109_();
		AbstractContainerMenu menu = type.create(windowId, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
		Minecraft.m_91087_().m_91152_(((MenuScreens.ScreenConstructor) MenuScreens.SCREENS.get(type)).m_96214_(menu, inventory, containerSupplier.m_5446_()));
	}
}
