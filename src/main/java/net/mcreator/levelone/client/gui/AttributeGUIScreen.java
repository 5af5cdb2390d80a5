/*
 * Displays a fixed-size panel for an AttributeGUIMenu, showing the player's LevelPoints and five
 * attribute levels, plus seven buttons. The background texture is drawn first, and a second
 * full-size texture is drawn over it whenever CurrentXPSetProcedure.execute(entity) returns true.
 * Each label re-reads the player-variables capability on every call, so the text tracks the
 * capability's current values; when the capability is absent, a fresh PlayerVariables is shown
 * instead. Each button sends an AttributeGUIButtonMessage carrying its index (0 to 6) and the
 * container's x, y and z to the server, then calls handleButtonAction locally with the same
 * arguments.
 */
package net.mcreator.levelone.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import org.lwjgl.glfw.GLFW;

import net.mcreator.levelone.LevelOneMod;
import net.mcreator.levelone.network.AttributeGUIButtonMessage;
import net.mcreator.levelone.network.LevelOneModVariables;
import net.mcreator.levelone.procedures.CurrentXPSetProcedure;
import net.mcreator.levelone.world.inventory.AttributeGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AttributeGUIScreen extends AbstractContainerScreen<AttributeGUIMenu> {
	private final static HashMap<String, Object> guistate = AttributeGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the container only so they can be forwarded unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;

	public AttributeGUIScreen(AttributeGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values serve as both the drawn size and the full texture size in both m_93133_
		// calls, so each texture is mapped onto the panel in full from offset 0,0.
		this.f_97726_ = 310;
		this.f_97727_ = 175;
	}

	private static final ResourceLocation texture = new ResourceLocation("level_one:textures/attribute_gui.png");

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
		// The base texture is bound to slot 0 and drawn before the overlay branch rebinds the same
		// slot, so the overlay always lands on top of it.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Overlay texture drawn when the procedure says so
		if (CurrentXPSetProcedure.execute(entity)) {
			// A new ResourceLocation is built on every call where the condition holds. It is drawn
			// at the same position and size as the base, so it covers the whole panel.
			RenderSystem.m_157456_(0, new ResourceLocation("level_one:textures/pixil-frame-0.png"));
			this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		}

		// Reached on both paths, after the base draw and after any overlay draw.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Returning true stops the superclass handler from also seeing Escape; every other key
			// falls through to it.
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

		this.f_96547_.m_92883_(poseStack, "Level Points:", 12, 11, -1);

		// If LevelPoints holds a fraction, the (int) cast drops it, so a stored 3.9 prints as 3.
		// Each lookup that finds no capability builds a new default PlayerVariables just for this
		// read.
		this.f_96547_.m_92883_(poseStack, "" + (int) (entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables())).LevelPoints, 84, 11, -16777012);

		this.f_96547_.m_92883_(poseStack, "Attack", 30, 38, -1);

		this.f_96547_.m_92883_(poseStack, "LvL", 21, 47, -1);

		// Unlike LevelPoints, this value is concatenated without an int cast, so its text is
		// whatever Java string conversion gives for the field's type.
		this.f_96547_.m_92883_(poseStack, "" + (entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables())).AttackLevel, 48, 47, -16724992);

		this.f_96547_.m_92883_(poseStack, "Agility", 30, 65, -1);

		this.f_96547_.m_92883_(poseStack, "LvL", 21, 74, -1);

		this.f_96547_.m_92883_(poseStack, "" + (entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables())).AgilityLevel, 48, 74, -16724992);

		this.f_96547_.m_92883_(poseStack, "Health", 174, 38, -1);

		this.f_96547_.m_92883_(poseStack, "LvL", 165, 47, -1);

		this.f_96547_.m_92883_(poseStack, "" + (entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables())).HealthLevel, 192, 47, -16724992);

		this.f_96547_.m_92883_(poseStack, "Defense", 30, 92, -1);

		this.f_96547_.m_92883_(poseStack, "LvL", 21, 101, -1);

		this.f_96547_.m_92883_(poseStack, "" + (entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables())).DefenseLevel, 48, 101, -16724992);

		this.f_96547_.m_92883_(poseStack, "Luck", 174, 65, -1);

		this.f_96547_.m_92883_(poseStack, "LvL", 165, 74, -1);

		this.f_96547_.m_92883_(poseStack, "" + (entity.getCapability(LevelOneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LevelOneModVariables.PlayerVariables())).LuckLevel, 192, 74, -16724992);

		this.f_96547_.m_92883_(poseStack, "If you have any suggestions make sure to leave a comment on the mod page!", -32, 191, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) call made in m_7856_. It reaches the same f_91068_ through the
		// static Minecraft.m_91087_() rather than f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);

		// The index is the only thing telling the handler which button was pressed. The "+"
		// buttons map by matching row offsets: 1 Attack (84,38), 2 Agility (84,65), 3 Health
		// (228,38), 4 Defense (84,92), 5 Luck (228,65). Reordering the indices changes which
		// attribute each button affects.
		this.m_142416_(new Button(this.f_97735_ + 12, this.f_97736_ + 146, 30, 20, new TextComponent("<"), e -> {
			LevelOneMod.PACKET_HANDLER.sendToServer(new AttributeGUIButtonMessage(0, x, y, z));
			// The same index is handled on the client right after it is queued for the server, so
			// handleButtonAction also runs locally with the client-side entity.
			AttributeGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 84, this.f_97736_ + 38, 30, 20, new TextComponent("+"), e -> {
			LevelOneMod.PACKET_HANDLER.sendToServer(new AttributeGUIButtonMessage(1, x, y, z));
			AttributeGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 84, this.f_97736_ + 65, 30, 20, new TextComponent("+"), e -> {
			LevelOneMod.PACKET_HANDLER.sendToServer(new AttributeGUIButtonMessage(2, x, y, z));
			AttributeGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 228, this.f_97736_ + 38, 30, 20, new TextComponent("+"), e -> {
			LevelOneMod.PACKET_HANDLER.sendToServer(new AttributeGUIButtonMessage(3, x, y, z));
			AttributeGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 84, this.f_97736_ + 92, 30, 20, new TextComponent("+"), e -> {
			LevelOneMod.PACKET_HANDLER.sendToServer(new AttributeGUIButtonMessage(4, x, y, z));
			AttributeGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 228, this.f_97736_ + 65, 30, 20, new TextComponent("+"), e -> {
			LevelOneMod.PACKET_HANDLER.sendToServer(new AttributeGUIButtonMessage(5, x, y, z));
			AttributeGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));

		// Index 6 is the only button that is not a "+" or the "<" arrow. At width 98 it spans x
		// offsets 160 to 258, ending where the right-hand "+" buttons end.
		this.m_142416_(new Button(this.f_97735_ + 160, this.f_97736_ + 92, 98, 20, new TextComponent("Toggle Agility"), e -> {
			LevelOneMod.PACKET_HANDLER.sendToServer(new AttributeGUIButtonMessage(6, x, y, z));
			AttributeGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
	}
}
