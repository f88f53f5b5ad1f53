// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
  public Item(Properties properties) {}

  @Override public Item asItem() { return this; }

  public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
    return InteractionResultHolder.pass(player.getItemInHand(hand));
  }

  public static class Properties {
    /**
     * The size is ignored here; real Properties caps stacks at it.
     */
    public Properties stacksTo(int maxStackSize) { return this; }
  }
}
