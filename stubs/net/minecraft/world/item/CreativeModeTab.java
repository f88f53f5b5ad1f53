// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
  public Component title;
  public Supplier<ItemStack> icon;
  private BiConsumer<Object, Consumer<ItemLike>> displayItems;

  public static CreativeModeTab builder() { return new CreativeModeTab(); }
  public CreativeModeTab title(Component title) { this.title = title; return this; }
  public CreativeModeTab icon(Supplier<ItemStack> icon) { this.icon = icon; return this; }
  public CreativeModeTab displayItems(BiConsumer<Object, Consumer<ItemLike>> displayItems) { this.displayItems = displayItems; return this; }
  public CreativeModeTab build() { return this; }

  public List<ItemStack> getDisplayItems() {
    List<ItemStack> stacks = new ArrayList<>();
    // Reruns the generator with null parameters on each call; real tabs rebuild their list only on
    // request.
    displayItems.accept(null, item -> stacks.add(new ItemStack(item)));
    return stacks;
  }
}
