// Minecraft stand-in.
package net.minecraft.client;

import java.util.Map;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public final Font font = new Font();
  public Player player;
  public ServerPlayer serverPlayer; // the same player on the integrated server
  public Screen screen;
  public Map<EntityType<?>, EntityRenderer<?>> renderers;

  public static Minecraft getInstance() { return INSTANCE; }

  public void setScreen(Screen screen) {
    this.screen = screen;
    // A fixed 427×240 here; Minecraft passes the window's scaled GUI size.
    if (screen != null) screen.init(this, 427, 240);
  }
}
