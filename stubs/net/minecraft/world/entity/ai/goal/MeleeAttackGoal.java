// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;

public class MeleeAttackGoal {
  /**
   * Empty here; the real goal walks the mob to its target and attacks.
   */
  public MeleeAttackGoal(LivingEntity mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {}
}
