/*
 * Creates the mod's two menu types from container factories, registers them with Forge's menu
 * registry on the mod event bus, and opens a menu for a server player. Both constants are built
 * when the class loads, but register only names them. registerContainers adds them to the registry
 * when Forge fires the registry event. openGui wraps any factory in a MenuProvider titled "Level
 * One" and hands the factory the block position inside a fresh buffer.
 */
package net.mcreator.levelone.init;

import io.netty.buffer.Unpooled;

import net.mcreator.levelone.world.inventory.AttributeGUIMenu;
import net.mcreator.levelone.world.inventory.LevelGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LevelOneModMenus {
	public static final MenuType<LevelGUIMenu> LEVEL_GUI = register("level_gui", LevelGUIMenu::new);
	public static final MenuType<AttributeGUIMenu> ATTRIBUTE_GUI = register("attribute_gui", AttributeGUIMenu::new);

	/**
	 * Builds and names a type without registering it, so a new type must also be added to
	 * registerAll in registerContainers.
	 */
	private static <T extends AbstractContainerMenu> MenuType<T> register(String registryname, IContainerFactory<T> containerFactory) {
		MenuType<T> menuType = new MenuType<T>(containerFactory);
		menuType.setRegistryName(registryname);
		return menuType;
	}

	@SubscribeEvent
	public static void registerContainers(RegistryEvent.Register<MenuType<?>> event) {
		event.getRegistry().registerAll(LEVEL_GUI, ATTRIBUTE_GUI);
	}

	// Opens the menu for a server player at bpos; on the client it does nothing
	public static void openGui(Entity entity, BlockPos bpos, IContainerFactory<?> containerFactory) {
		if (entity instanceof ServerPlayer _ent) {
			NetworkHooks.openGui(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent("Level One");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu gets bpos through this buffer, while
					// NetworkHooks.openGui sends the same bpos to the client, so both sides build
					// the menu from one position.
					return containerFactory.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(bpos));
				}
			}, bpos);
		}
	}
}
