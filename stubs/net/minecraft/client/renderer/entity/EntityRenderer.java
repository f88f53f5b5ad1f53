// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public abstract class EntityRenderer<T extends LivingEntity> {
  protected float shadowRadius;

  protected EntityRenderer(EntityRendererProvider.Context context) {}

  public abstract ResourceLocation getTextureLocation(T entity);

  // Draws the entity for one frame and says what it drew.
  public abstract String render(T entity);
}
