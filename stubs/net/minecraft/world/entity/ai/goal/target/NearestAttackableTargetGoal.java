// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> {
  /**
   * Empty here; the real goal targets the nearest entity of that type.
   */
  public NearestAttackableTargetGoal(LivingEntity mob, Class<T> targetType, boolean mustSee) {}
}
