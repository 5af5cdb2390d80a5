// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

/**
 * Any string is accepted here, unlike Minecraft, which throws on characters not allowed in a
 * resource location.
 */
public class ResourceLocation {
	private final String namespace, path;

	public ResourceLocation(String location) {
		this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
	}

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
