// Minecraft stand-in; keeps the attributes that EntityAttributeCreationEvent put.
package net.minecraft.world.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class EntityType<T extends LivingEntity> {
  private final EntityFactory<T> factory;
  /**
   * Minecraft keeps attributes per type in a separate table.
   */
  public AttributeSupplier attributes;

  private EntityType(EntityFactory<T> factory) { this.factory = factory; }

  public T create(Level level) { return factory.create(this, level); }

  @Override public String toString() { return String.valueOf(Registries.ENTITY_TYPE.getKey(this)); }

  public interface EntityFactory<T extends LivingEntity> { T create(EntityType<T> type, Level level); }

  public record Builder<T extends LivingEntity>(EntityFactory<T> factory) {
    public static <T extends LivingEntity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
    /**
     * Ignored here; Minecraft stores these as dimensions.
     */
    public Builder<T> sized(float width, float height) { return this; }
    public EntityType<T> build(String id) { return new EntityType<>(factory); }
  }
}
