// Stand-in for Forge's ClientRegistry.
package net.minecraftforge.client;

import net.minecraft.client.KeyMapping;

/**
 * Only prints the key, whereas Forge adds it to the game's key options.
 */
public class ClientRegistry {
	public static void registerKeyBinding(KeyMapping key) {
		System.out.println("key mapping registered: " + key);
	}
}
