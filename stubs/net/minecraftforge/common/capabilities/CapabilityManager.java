// Stand-in for Forge's CapabilityManager: a Capability per call (the mod gets each type's once).
package net.minecraftforge.common.capabilities;

public class CapabilityManager {
	public static <T> Capability<T> get(CapabilityToken<T> type) {
		return new Capability<>();
	}
}
