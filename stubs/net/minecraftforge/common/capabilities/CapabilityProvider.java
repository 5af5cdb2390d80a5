// Stand-in for Forge's CapabilityProvider.
package net.minecraftforge.common.capabilities;

import java.util.*;
import net.minecraft.core.Direction;
import net.minecraftforge.common.util.LazyOptional;

public abstract class CapabilityProvider<B> {
	public final Map<String, ICapabilityProvider> caps = new LinkedHashMap<>();
	private boolean valid = true;

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : caps.values())
			if (valid && provider.getCapability(cap, side).isPresent())
				return provider.getCapability(cap, side);
		return LazyOptional.empty();
	}

	/**
	 * Only flips the flag; Forge also invalidates the optionals already handed out.
	 */
	public void invalidateCaps() {
		valid = false;
	}

	public void reviveCaps() {
		valid = true;
	}
}
