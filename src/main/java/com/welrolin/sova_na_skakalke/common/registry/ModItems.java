/*
 * Registers the mod's two items and puts both in the creative tab through registerWithTab: a deck
 * of cards limited to one per stack, and a spawn egg for the owl. Tab order follows the order of
 * the fields below.
 */
package com.welrolin.sova_na_skakalke.common.registry;

import com.welrolin.sova_na_skakalke.common.item.DeckOfCardsItem;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

  public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "sova_na_skakalke");

  public static void register(IEventBus eventBus) {
    ITEMS.register(eventBus);
  }

  public static final Supplier<Item> DECK_OF_CARDS = registerWithTab("deck_of_cards",
    () -> new DeckOfCardsItem(basicItem().stacksTo(1)));

  public static final Supplier<Item> SOVA_NA_SKAKALKE_SPAWN_EGG = registerWithTab(
    "sova_na_skakalke_spawn_egg",
    () -> new DeferredSpawnEggItem(
      ModEntities.SOVA_NA_SKAKALKE,
      0xA77EBA,
      0x543669,
      new Item.Properties()));

  /**
   * Registers the item and adds it to the tab in one step, so any item registered this way also
   * shows in the creative tab.
   */
  public static Supplier<Item> registerWithTab(String name, Supplier<Item> item) {
    Supplier<Item> ret = ITEMS.register(name, item);
    ModCreativeTabs.addToTab(ret);
    return ret;
  }

  public static Item.Properties basicItem() {
    return new Item.Properties();
  }
}
