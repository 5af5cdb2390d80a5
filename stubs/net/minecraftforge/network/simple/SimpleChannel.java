// Stand-in for Forge's SimpleChannel.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

public class SimpleChannel {
	private final ResourceLocation name;
	private final List<IndexedMessageCodec.MessageHandler<?>> messages = new ArrayList<>();
	private final Queue<FriendlyByteBuf> toServer = new ArrayDeque<>(), toClient = new ArrayDeque<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <MSG> IndexedMessageCodec.MessageHandler<MSG> registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		System.out.println("message " + index + " registered on " + name + ": " + messageType.getSimpleName());
		IndexedMessageCodec.MessageHandler<MSG> message = new IndexedMessageCodec.MessageHandler<>(index, messageType, encoder, decoder, messageConsumer);
		messages.add(message);
		return message;
	}

	public <MSG> void sendToServer(MSG message) {
		// Queued in memory until deliver is called; Forge sends it over the network.
		toServer.add(encode(message));
	}

	/**
	 * The target is ignored; every message goes into one client queue.
	 */
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		toClient.add(encode(message));
	}

	private FriendlyByteBuf encode(Object message) {
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		messages.stream().filter(handler -> handler.type() == message.getClass()).forEach(handler -> handler.encode(message, buffer));
		return buffer;
	}

	// Handles the next queued message, the server's first, which sender sent; false when none is left
	public boolean deliver(ServerPlayer sender) {
		boolean toTheServer = !toServer.isEmpty();
		FriendlyByteBuf buffer = toTheServer ? toServer.poll() : toClient.poll();
		if (buffer == null)
			return false;
		int index = buffer.readInt();
		messages.stream().filter(handler -> handler.index() == index).forEach(handler -> handler.handle(buffer, new NetworkEvent.Context(toTheServer ? sender : null)));
		return true;
	}
}
