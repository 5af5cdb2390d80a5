// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

public class Commands {
	/**
	 * Logs the command instead of running it.
	 */
	public int m_82117_(CommandSourceStack source, String command) {
		System.out.println("[command as " + source + "] /" + command);
		return 0;
	}
}
