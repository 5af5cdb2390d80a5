/*
 * Keeps per-player progress stats as a Forge capability. A provider is attached to each Player
 * entity and holds one PlayerVariables object, which it saves and loads through writeNBT and
 * readNBT. The same NBT form copies the stats onto the new player object after a Clone event.
 * Wrapped in PlayerVariablesSyncMessage, it also carries the stats from the server to the client.
 * Setup takes two steps on the mod bus: the capability type is registered in
 * RegisterCapabilitiesEvent and the sync packet in FMLCommonSetupEvent. syncPlayerVariables pushes
 * the whole set to one player's client, and only a ServerPlayer can be its target.
 */
package net.mcreator.levelone.network;

import java.util.function.Supplier;

import net.mcreator.levelone.LevelOneMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LevelOneModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The id this packet receives depends on how many messages were registered through
		// LevelOneMod before it.
		LevelOneMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// By the time Clone fires, the old player's capabilities have been invalidated.
			// Reviving them first lets getCapability find the stored stats; without it the lookup
			// is empty and the clone would copy defaults.
			event.getOriginal().reviveCaps();
			// If a capability is absent, orElse supplies a fresh default set (Level 1,
			// LevelUpPrice 5, and so on) instead of throwing. A fallback created for the clone is
			// never attached, so anything written into it is lost.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Copying through NBT gives the clone its own values rather than a shared object. This
			// runs on every Clone event, whether or not it came from a death.
			clone.readNBT(original.writeNBT());
		}
	}

	/**
	 * Forge fills this in once PlayerVariables has been registered; until then it holds no usable
	 * capability.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players receive the provider. Saved data is stored under this key, so changing
			// it would leave existing data unread.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("level_one", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * There is one LazyOptional per provider and it always resolves to the same
		 * playerVariables, so every lookup on a player sees the same live object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets empty, and the side argument is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * The field initialisers are a new player's starting values. readNBT replaces every field, and
	 * a key missing from the tag reads as 0 or false rather than the initialiser; for example, a
	 * tag without LevelUpPrice gives 0, not 5.
	 */
	public static class PlayerVariables {
		public double Level = 1;
		public double LevelPoints = 0;
		public double LevelUpPrice = 5;
		public double CurrentXP = 0;
		public double AttackLevel = 1;
		public double AgilityLevel = 0.1;
		public double HealthLevel = 20;
		public double DefenseLevel = 0;
		public double LuckLevel = 0;
		public boolean toggleagility = false;
		public boolean DarkModEnabled = false;

		/**
		 * This does nothing on the client or for entities that are not players. When it does send,
		 * it sends every field, not only the ones that changed.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				LevelOneMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * readNBT reads these exact keys, so renaming a key on one side alone drops that value on
		 * load.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("Level", Level);
			nbt.m_128347_("LevelPoints", LevelPoints);
			nbt.m_128347_("LevelUpPrice", LevelUpPrice);
			nbt.m_128347_("CurrentXP", CurrentXP);
			nbt.m_128347_("AttackLevel", AttackLevel);
			nbt.m_128347_("AgilityLevel", AgilityLevel);
			nbt.m_128347_("HealthLevel", HealthLevel);
			nbt.m_128347_("DefenseLevel", DefenseLevel);
			nbt.m_128347_("LuckLevel", LuckLevel);
			nbt.m_128379_("toggleagility", toggleagility);
			nbt.m_128379_("DarkModEnabled", DarkModEnabled);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// Passing anything other than a CompoundTag throws ClassCastException; writeNBT always
			// produces one.
			CompoundTag nbt = (CompoundTag) tag;
			Level = nbt.m_128459_("Level");
			LevelPoints = nbt.m_128459_("LevelPoints");
			LevelUpPrice = nbt.m_128459_("LevelUpPrice");
			CurrentXP = nbt.m_128459_("CurrentXP");
			AttackLevel = nbt.m_128459_("AttackLevel");
			AgilityLevel = nbt.m_128459_("AgilityLevel");
			HealthLevel = nbt.m_128459_("HealthLevel");
			DefenseLevel = nbt.m_128459_("DefenseLevel");
			LuckLevel = nbt.m_128459_("LuckLevel");
			toggleagility = nbt.m_128471_("toggleagility");
			DarkModEnabled = nbt.m_128471_("DarkModEnabled");
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * The channel uses this constructor to decode: it builds a fresh PlayerVariables and fills
		 * it from the compound read off the buffer.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		/**
		 * The sending side keeps a reference to the live set, not a copy.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		/**
		 * The packet is marked handled at once, before the queued work runs.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// On the client the values pass through writeNBT and readNBT into the local player's
			// existing capability object, so that object keeps its identity while every field is
			// replaced.
			context.enqueueWork(() -> {
				// Only the client takes the server's copy
				if (context.getSender() == null)
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data.writeNBT()));
			});
			context.setPacketHandled(true);
		}
	}
}
