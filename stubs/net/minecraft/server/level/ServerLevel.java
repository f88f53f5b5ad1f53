// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
  public final List<LivingEntity> entities = new ArrayList<>();

  public ServerLevel() { super(false); }

  public boolean addFreshEntity(LivingEntity entity) {
    entities.add(entity);
    System.out.printf("spawned %s at %.1f %.1f %.1f%n", entity.getType(), entity.getX(), entity.getY(), entity.getZ());
    return true;
  }

  /**
   * Only entities tick here; Minecraft also ticks time and chunks.
   */
  public void tick() { for (LivingEntity entity : List.copyOf(entities)) entity.tick(); }
}
