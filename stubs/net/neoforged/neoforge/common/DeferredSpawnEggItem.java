// NeoForge stand-in; spawns two blocks south of the player, who is in creative and keeps the egg.
package net.neoforged.neoforge.common;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class DeferredSpawnEggItem extends Item {
  private final Supplier<? extends EntityType<? extends LivingEntity>> type;

  /**
   * Both colors are ignored here; the real egg tints its texture with them.
   */
  public DeferredSpawnEggItem(Supplier<? extends EntityType<? extends LivingEntity>> type, int backgroundColor, int highlightColor, Properties properties) {
    super(properties);
    this.type = type;
  }

  @Override
  public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
    if (level instanceof ServerLevel server) {
      LivingEntity entity = type.get().create(level);
      entity.setPos(player.getX(), player.getY(), player.getZ() + 2);
      server.addFreshEntity(entity);
    }
    return InteractionResultHolder.sidedSuccess(player.getItemInHand(hand), level.isClientSide());
  }
}
