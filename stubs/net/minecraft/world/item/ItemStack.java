// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(null);
  private final Item item;

  public ItemStack(ItemLike item) { this.item = item == null ? null : item.asItem(); }

  public Item getItem() { return item; }
  /**
   * The real isEmpty is also true for air or a zero count.
   */
  public boolean isEmpty() { return item == null; }
}
