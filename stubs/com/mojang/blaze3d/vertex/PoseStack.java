// Minecraft stand-in.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
  private final Deque<Matrix4f> stack = new ArrayDeque<>(List.of(new Matrix4f()));

  /**
   * A bare matrix here; Minecraft returns a Pose with normals.
   */
  public Matrix4f last() { return stack.peek(); }
  public void pushPose() { stack.push(new Matrix4f(stack.peek())); }
  public void popPose() { stack.pop(); }
  public void translate(float x, float y, float z) { stack.peek().translate(x, y, z); }
  public void scale(float x, float y, float z) { stack.peek().scale(x, y, z); }
  public void mulPose(Quaternionf rotation) { stack.peek().rotate(rotation); }
}
