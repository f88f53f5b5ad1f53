// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;

public class FloatGoal {
  /**
   * Empty body here; the real goal keeps the mob afloat in water.
   */
  public FloatGoal(LivingEntity mob) {}
}
