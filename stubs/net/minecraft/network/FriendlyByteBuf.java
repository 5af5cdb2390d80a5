// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.*;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends DuplicatedByteBuf {
	public FriendlyByteBuf(ByteBuf source) {
		super(source);
	}

	/**
	 * Writes three ints, where the game packs the position into one long.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		writeInt(pos.m_123341_());
		writeInt(pos.m_123342_());
		writeInt(pos.m_123343_());
		return this;
	}

	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	/**
	 * Writes a count, then an ASCII key and a double for each entry, not the game's NBT encoding.
	 */
	public FriendlyByteBuf m_130079_(CompoundTag nbt) {
		writeInt(nbt.tags.size());
		nbt.tags.forEach((key, value) -> {
			writeInt(key.length());
			writeCharSequence(key, StandardCharsets.US_ASCII);
			writeDouble(value);
		});
		return this;
	}

	public CompoundTag m_130260_() {
		CompoundTag nbt = new CompoundTag();
		for (int count = readInt(); count > 0; count--)
			nbt.m_128347_(readCharSequence(readInt(), StandardCharsets.US_ASCII).toString(), readDouble());
		return nbt;
	}
}
