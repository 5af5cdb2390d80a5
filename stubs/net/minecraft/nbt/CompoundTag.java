// Stand-in for Minecraft's CompoundTag: named numbers, a boolean being 1 or 0 as in the game.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	/**
	 * Only doubles are stored here, while Minecraft keeps typed tags.
	 */
	public final Map<String, Double> tags = new LinkedHashMap<>();

	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	public double m_128459_(String key) {
		return tags.getOrDefault(key, 0.0);
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, value ? 1.0 : 0.0);
	}

	public boolean m_128471_(String key) {
		return m_128459_(key) != 0;
	}
}
