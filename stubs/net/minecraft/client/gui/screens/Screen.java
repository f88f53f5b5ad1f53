// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public abstract class Screen {
  protected final Component title;
  protected Minecraft minecraft;
  protected Font font;
  public int width, height;

  protected Screen(Component title) { this.title = title; }

  /**
   * Only stores fields here; Minecraft's version also clears widgets and calls the no-argument
   * init().
   */
  public void init(Minecraft minecraft, int width, int height) {
    this.minecraft = minecraft;
    this.font = minecraft.font;
    this.width = width;
    this.height = height;
  }

  public Component getTitle() { return title; }
  public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
  public boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }
  public void mouseMoved(double mouseX, double mouseY) {}
  public boolean isPauseScreen() { return true; }
  public boolean shouldCloseOnEsc() { return true; }
  public void onClose() { minecraft.setScreen(null); }

  public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
    if (keyCode != 256 || !shouldCloseOnEsc()) return false;
    onClose();
    return true;
  }
}
