// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;

public class HurtByTargetGoal {
  /**
   * Empty here; the real goal targets whoever hurt the mob.
   */
  public HurtByTargetGoal(LivingEntity mob, Class<?>... toIgnoreDamage) {}
}
