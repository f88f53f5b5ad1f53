// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.LivingEntity;

@FunctionalInterface
public interface EntityRendererProvider<T extends LivingEntity> {
  EntityRenderer<T> create(Context context);
  /**
   * Empty here; Minecraft's Context carries the game's managers.
   */
  class Context {}
}
