// Minecraft stand-in: Entity, LivingEntity and Mob in one class.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public abstract class LivingEntity {
  private static int lastId;
  public final int id = ++lastId;
  private final EntityType<?> type;
  private final Level level;
  protected final GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
  private double x, y, z;
  private float xRot;
  public float yHeadRot;
  private LivingEntity target;
  private final Set<String> tags = new HashSet<>();

  // A player has no type here; any other entity needs the attributes put for its type.
  protected LivingEntity(EntityType<?> type, Level level) {
    this.type = type;
    this.level = level;
    if (type != null && type.attributes == null) throw new IllegalStateException("No attributes for entity type " + type);
    if (!level.isClientSide()) registerGoals();
  }

  protected void registerGoals() {}
  protected SoundEvent getAmbientSound() { return null; }
  protected SoundEvent getHurtSound(DamageSource source) { return null; }
  protected SoundEvent getDeathSound() { return null; }

  /**
   * Only turns the head toward the target here; Minecraft also runs goals, movement and physics.
   */
  public void tick() {
    if (target != null) { // the melee goal's look control turns the head toward the target
      double dx = target.x - x, dy = target.y - y, dz = target.z - z;
      yHeadRot = (float) Math.IEEEremainder(Math.toDegrees(Math.atan2(dz, dx)) - 90, 360);
      xRot = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
    }
  }

  public EntityType<?> getType() { return type; }
  public Level level() { return level; }
  public double getX() { return x; }
  public double getY() { return y; }
  public double getZ() { return z; }
  public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
  public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
  public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
  public float distanceTo(LivingEntity other) { return (float) Math.sqrt(Math.pow(other.x - x, 2) + Math.pow(other.y - y, 2) + Math.pow(other.z - z, 2)); }
  public float getXRot() { return xRot; }
  public void setXRot(float xRot) { this.xRot = xRot; }
  public void setYHeadRot(float yHeadRot) { this.yHeadRot = yHeadRot; }
  /**
   * No limit here; Minecraft refuses tags past 1024.
   */
  public boolean addTag(String tag) { return tags.add(tag); }
  public boolean removeTag(String tag) { return tags.remove(tag); }
  public LivingEntity getTarget() { return target; }
  public void setTarget(LivingEntity target) { this.target = target; }
}
