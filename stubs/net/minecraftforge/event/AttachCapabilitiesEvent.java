// Stand-in for Forge's AttachCapabilitiesEvent.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T> extends Event {
	private final T object;

	public AttachCapabilitiesEvent(T object) {
		this.object = object;
	}

	public T getObject() {
		return object;
	}

	/**
	 * Duplicate keys overwrite here; Forge throws instead.
	 */
	public void addCapability(ResourceLocation key, ICapabilityProvider cap) {
		((CapabilityProvider<?>) object).caps.put(key.toString(), cap);
	}
}
