/*
 * Displays a fixed-size panel for a LevelGUIMenu showing the player's Level, LevelPoints,
 * LevelUpPrice and CurrentXP, plus three buttons. Drawing, the overlay chosen by
 * CurrentXPSetProcedure, and Escape handling follow the same steps as AttributeGUIScreen. Each
 * value is re-read from the player-variables capability every time the labels are drawn, falling
 * back to a new PlayerVariables when the capability is absent. Each button sends a
 * LevelGUIButtonMessage with its index (0 to 2) and the container's x, y and z, then calls
 * handleButtonAction locally with the same arguments.
 */
package net.mcreator.levelone.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import org.lwjgl.glfw.GLFW;

import net.mcreator.levelone.LevelOneMod;
import net.mcreator.levelone.network.LevelGUIButtonMessage;
import net.mcreator.levelone.network.LevelOneModVariables;
import net.mcreator.levelone.procedures.CurrentXPSetProcedure;
import net.mcreator.levelone.world.inventory.LevelGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LevelGUIScreen extends AbstractContainerScreen<LevelGUIMenu> {
	private final static HashMap<String, Object> guistate = LevelGUIMenu.guistate;
	private final Level world;
	/**
	 * Kept only so they can be forwarded with every button message.
	 */
	private final int x, y, z;
	private final Player entity;

	public LevelGUIScreen(LevelGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Used as both the drawn size and the whole texture size in both m_93133_ calls.
		this.f_97726_ = 310;
		this.f_97727_ = 175;
	}

	private static final ResourceLocation texture = new ResourceLocation("level_one:textures/level_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Drawn before the overlay branch rebinds slot 0, so the overlay sits on top.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Overlay texture drawn when the procedure says so
		if (CurrentXPSetProcedure.execute(entity)) {
			// A new ResourceLocation is created on each call where the procedure returns true.
			RenderSystem.m_157456_(0, new ResourceLocation("level_one:textures/pixil-frame-0.png"));
			this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		}

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Returning true keeps the superclass from also handling Escape.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Each of the four numbers is cast to int, so any fractional part is dropped before
		// printing; for example, a stored 12.7 shows as 12.
		this.f_96547_.m_92883_(poseStack, "" + (int) (entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables())).Level, 93, 11, -65536);

		this.f_96547_.m_92883_(poseStack, "Level:", 57, 11, -1);

		this.f_96547_.m_92883_(poseStack, "Level Points:", 21, 29, -1);

		this.f_96547_.m_92883_(poseStack, "" + (int) (entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables())).LevelPoints, 93, 29, -16777012);

		this.f_96547_.m_92883_(poseStack, "XP To Level Up:", 12, 47, -1);

		this.f_96547_.m_92883_(poseStack, "" + (int) (entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables())).LevelUpPrice, 93, 47, -16738048);

		this.f_96547_.m_92883_(poseStack, "Current XP:", 30, 65, -1);

		this.f_96547_.m_92883_(poseStack, "" + (int) (entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables())).CurrentXP, 93, 65, -3355648);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) call from m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Placed at (264,146), the same height as AttributeGUIScreen's "<" button at (12,146).
		// Both send index 0, each through its own message class.
		this.m_142416_(new Button(this.f_97735_ + 264, this.f_97736_ + 146, 30, 20, new TextComponent(">"), e -> {
			LevelOneMod.PACKET_HANDLER.sendToServer(new LevelGUIButtonMessage(0, x, y, z));
			LevelGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// Index 1 is handled locally right after it is queued for the server, using the same x, y
		// and z.
		this.m_142416_(new Button(this.f_97735_ + 21, this.f_97736_ + 110, 66, 20, new TextComponent("Level Up"), e -> {
			LevelOneMod.PACKET_HANDLER.sendToServer(new LevelGUIButtonMessage(1, x, y, z));
			LevelGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		// Index 2 follows the same send-then-handle-locally pattern. The indices must stay in step
		// with whatever LevelGUIButtonMessage expects for each action.
		this.m_142416_(new Button(this.f_97735_ + 21, this.f_97736_ + 137, 108, 20, new TextComponent("Toggle Dark-Mode"), e -> {
			LevelOneMod.PACKET_HANDLER.sendToServer(new LevelGUIButtonMessage(2, x, y, z));
			LevelGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
