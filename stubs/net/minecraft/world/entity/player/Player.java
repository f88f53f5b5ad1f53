// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
  public Inventory inventory = new Inventory();

  /**
   * The real constructor also takes a position, rotation and game profile.
   */
  public Player(Level level) { super(null, level); }

  public Inventory getInventory() { return inventory; }

  public ItemStack getItemInHand(InteractionHand hand) {
    return hand == InteractionHand.MAIN_HAND ? inventory.items.get(inventory.selected) : inventory.offhand.get(0);
  }
}
