// Minecraft stand-in: records what a frame draws, where the pose puts it.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import org.joml.Vector3f;

/**
 * Color, UV offsets, texture size and shadow are ignored here, while Minecraft draws with them.
 */
public class GuiGraphics {
  public final List<String> drawn = new ArrayList<>();
  private final PoseStack pose = new PoseStack();

  public PoseStack pose() { return pose; }

  public void fill(int x1, int y1, int x2, int y2, int color) { drawn.add("fill " + at(x1, y1) + " to " + at(x2, y2)); }

  public void blit(ResourceLocation texture, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
    drawn.add("blit " + texture + (texture.asset() == null ? " (missing)" : "") + " at " + at(x, y) + " to " + at(x + width, y + height));
  }

  public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
    drawn.add("text \"" + text.getString() + "\" at " + at(x, y));
    return x + font.width(text);
  }

  private String at(int x, int y) {
    Vector3f p = pose.last().transformPosition(x, y, 0, new Vector3f());
    return String.format("%.0f,%.0f", p.x, p.y);
  }
}
