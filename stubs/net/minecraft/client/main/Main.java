// Stand-in for the game's launcher: loads the mod as Forge would, logs a player in, then plays standard input's lines.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;
import java.io.*;
import java.nio.file.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.network.NetworkRegistry;
import org.lwjgl.glfw.GLFW;

public class Main {
	static final BlockPos SPAWN = new BlockPos(8, 64, -3);
	static final EventBus MOD_BUS = new EventBus();
	static final Minecraft minecraft = Minecraft.m_91087_();
	static ServerPlayer player;
	static int permissions;

	/**
	 * Unlike the game's launcher, this takes a permission level from its first argument and plays
	 * commands read from standard input.
	 */
	public static void main(String[] args) throws Exception {
		permissions = args.length > 0 ? Integer.parseInt(args[0]) : 0;
		Path modsToml = Path.of(Main.class.getResource("/META-INF/mods.toml").toURI()), root = modsToml.getParent().getParent();
		for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).sorted().toList()) {
			Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'), false, Main.class.getClassLoader());
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && Files.readString(modsToml).contains("modId=\"" + mod.value() + "\""))
				System.out.println("mod " + mod.value() + " constructed: " + type.getConstructor().newInstance().getClass().getName());
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// Every annotated class is registered on its bus, without the dist and modid filters
			// that Forge applies.
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
		}
		MOD_BUS.post(new RegistryEvent.Register<MenuType<?>>(types -> {
			for (MenuType<?> type : types)
				System.out.println("menu type registered: " + type);
		}));
		MOD_BUS.post(new RegisterCapabilitiesEvent());
		MOD_BUS.post(new FMLCommonSetupEvent());
		MOD_BUS.post(new FMLClientSetupEvent());
		logIn(null, false);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			System.out.println("> " + line);
			if (play(line.trim().split("\\s+")))
				tick();
			else
				System.out.println("commands: key <letter> | click <button, from 0> | esc | xp <levels> | respawn | relog");
		}
	}

	static boolean play(String[] words) {
		String command = words[0], argument = words.length == 2 ? words[1] : "";
		Screen screen = minecraft.f_91080_;
		if (words.length == 1 && command.equals("esc")) {
			if (screen != null)
				screen.m_7933_(256, 0, 0);
		} else if (words.length == 1 && (command.equals("respawn") || command.equals("relog")))
			logIn(player, command.equals("respawn"));
		else if (command.equals("key") && argument.length() == 1)
			MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(Character.toUpperCase(argument.charAt(0)), GLFW.GLFW_PRESS));
		else if (command.equals("click") && screen != null && argument.matches("\\d{1,2}") && Integer.parseInt(argument) < screen.f_96540_.size())
			((Button) screen.f_96540_.get(Integer.parseInt(argument))).m_5691_();
		else if (command.equals("xp") && argument.matches("-?\\d{1,6}"))
			player.m_6749_(Integer.parseInt(argument));
		else
			return false;
		return true;
	}

	// A new server and client player: after a death Forge's Clone event; else a login, loading what original saved
	@SuppressWarnings({"rawtypes", "unchecked"})
	static void logIn(ServerPlayer original, boolean death) {
		player = new ServerPlayer(new Level(new MinecraftServer()), "Dev", SPAWN, permissions);
		minecraft.m_91152_(null);
		minecraft.f_91074_ = new LocalPlayer(new Level(null), "Dev", SPAWN);
		if (death) {
			original.invalidateCaps();
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original));
			return;
		}
		// A relog copies the old player's data and capabilities straight across, where the game
		// would read them back from the save.
		if (original != null) {
			player.f_36078_ = original.f_36078_;
			player.caps.forEach((key, provider) -> ((ICapabilitySerializable) provider).deserializeNBT(((ICapabilitySerializable) original.caps.get(key)).serializeNBT()));
		}
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/**
	 * Queued packets are delivered only here, before and after the player tick, rather than as
	 * they arrive.
	 */
	static void tick() {
		NetworkRegistry.deliver(player);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		NetworkRegistry.deliver(player);
		minecraft.f_91074_.f_36078_ = player.f_36078_;
		if (minecraft.f_91080_ != null) {
			System.out.println("screen " + minecraft.f_91080_.getClass().getSimpleName() + ":");
			minecraft.f_91080_.m_6305_(new PoseStack(), 0, 0, 0);
		}
	}
}
