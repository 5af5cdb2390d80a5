// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class Button implements GuiEventListener {
	private final String label;
	private final OnPress onPress;

	/**
	 * Width and height are ignored here, unlike the game's Button.
	 */
	public Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		this.label = "button \"" + message.getString() + "\" at " + x + "," + y;
		this.onPress = onPress;
	}

	public void m_5691_() {
		onPress.m_93750_(this);
	}

	@Override
	public String toString() {
		return label;
	}

	public interface OnPress {
		void m_93750_(Button button);
	}
}
