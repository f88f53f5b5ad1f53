// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Inventory {
  public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
  public final List<ItemStack> offhand = new ArrayList<>(List.of(ItemStack.EMPTY));
  public int selected;

  public boolean add(ItemStack stack) {
    // Takes the first empty slot without merging; the real add fills matching stacks first.
    int slot = items.indexOf(ItemStack.EMPTY);
    if (slot < 0) return false;
    items.set(slot, stack);
    return true;
  }
}
