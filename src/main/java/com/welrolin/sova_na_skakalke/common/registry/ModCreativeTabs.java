/*
 * Builds the mod's single creative tab. Item registration fills a shared list through addToTab,
 * and the tab's display callback reads that list later, when the contents are shown, so items
 * appear in the order they were added. The deck of cards is the tab icon. register must be given
 * the mod event bus so the deferred tab is actually created.
 */
package com.welrolin.sova_na_skakalke.common.registry;

import com.welrolin.sova_na_skakalke.common.utils.TextComponents;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {
  public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "sova_na_skakalke");
  /**
   * Filled by ModItems.registerWithTab while its static fields initialise. It holds suppliers, so
   * the items are resolved only when the tab is displayed.
   */
  public static final List<Supplier<? extends ItemLike>> TAB_ITEMS = new ArrayList<>();

  public static void register(IEventBus eventBus) {
    CREATIVE_TABS.register(eventBus);
  }

  /**
   * The icon and display lambdas run after registration has finished, so calling get() on the
   * deferred items inside them is already valid.
   */
  public static final Supplier<CreativeModeTab> SOVA_NA_SKAKALKE_TAB = CREATIVE_TABS.register("sova_na_skakalke", () -> CreativeModeTab.builder()
    .title(TextComponents.modName())
    .icon(() -> new ItemStack(ModItems.DECK_OF_CARDS.get()))
    .displayItems((display, output) -> TAB_ITEMS.forEach(item -> output.accept(item.get())))
    .build());

  /**
   * Returns the same supplier so the call can wrap a registration inline.
   */
  public static <T extends Item> Supplier<T> addToTab(final Supplier<T> item) {
    TAB_ITEMS.add(item);
    return item;
  }
}
