// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;

public class WaterAvoidingRandomStrollGoal {
  /**
   * Empty here; the real goal makes the mob wander on land.
   */
  public WaterAvoidingRandomStrollGoal(LivingEntity mob, double speedModifier) {}
}
