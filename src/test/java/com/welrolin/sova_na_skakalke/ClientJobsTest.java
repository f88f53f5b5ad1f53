/*
 * Drives the mod through the client Main, which loads it once before all tests and then runs text
 * commands, drawing a frame after each. Tests check registry keys, the creative tab, inventory
 * stacks, the open screen, the strings recorded for the last frame, entities in Main.level and
 * printed output. All tests share one client, one player pair and one level, so owls and moved
 * items carry over from one test to the next.
 */
package com.welrolin.sova_na_skakalke;

import static org.junit.jupiter.api.Assertions.*;

import com.welrolin.sova_na_skakalke.client.CardScreen;
import com.welrolin.sova_na_skakalke.client.render.entity.SovaNaSkakalkeRenderer;
import com.welrolin.sova_na_skakalke.common.entity.SovaNaSkakalkeEntity;
import com.welrolin.sova_na_skakalke.common.network.packet.SpawnOwlPacket;
import com.welrolin.sova_na_skakalke.common.registry.ModCreativeTabs;
import com.welrolin.sova_na_skakalke.common.registry.ModEntities;
import com.welrolin.sova_na_skakalke.common.registry.ModItems;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.PacketDistributor;
import software.bernie.geckolib.cache.object.GeoBone;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The jobs, run through the stand-in client as its Main starts them. */
class ClientJobsTest {
  private static final Minecraft MC = Minecraft.getInstance();

  @BeforeAll
  static void start() throws Exception {
    // Runs once for the whole class: it loads the mod, places both players at 0 64 0 and posts one
    // login before any test.
    Main.start();
  }

  @Test
  void theModLoadsWithItsRegistriesAndTab() {
    // Registry entries sit in a LinkedHashMap, so this string also fixes the order in which items,
    // sounds and entity types were registered.
    assertEquals("[sova_na_skakalke:deck_of_cards, sova_na_skakalke:sova_na_skakalke_spawn_egg][sova_na_skakalke:sova_card][sova_na_skakalke:sova_na_skakalke]",
        "" + Registries.ITEM.entries.keySet() + Registries.SOUND_EVENT.entries.keySet() + Registries.ENTITY_TYPE.entries.keySet());
    CreativeModeTab tab = ModCreativeTabs.SOVA_NA_SKAKALKE_TAB.get();
    assertEquals("Sova na skakalke", tab.title.getString());
    assertEquals(List.of(ModItems.DECK_OF_CARDS.get(), ModItems.SOVA_NA_SKAKALKE_SPAWN_EGG.get()), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
  }

  @Test
  void loginGivesADeckOnlyWhenTheMainInventoryHasNone() throws Exception {
    List<ItemStack> items = MC.serverPlayer.getInventory().items;
    Main.run("relog");
    assertEquals(1, items.stream().filter(s -> s.getItem() == ModItems.DECK_OF_CARDS.get()).count());
    // List.set returns the stack it replaces, so this moves the first non-empty main-inventory
    // stack into offhand slot 0 and leaves its main slot empty.
    MC.serverPlayer.getInventory().offhand.set(0, items.set(items.indexOf(items.stream().filter(s -> !s.isEmpty()).findFirst().get()), ItemStack.EMPTY));
    Main.run("relog");
    assertEquals(1, items.stream().filter(s -> s.getItem() == ModItems.DECK_OF_CARDS.get()).count());
  }

  @Test
  void theDeckOpensTheCardScreenWithFiveCardBacks() throws Exception {
    Main.run("use sova_na_skakalke:deck_of_cards");
    assertInstanceOf(CardScreen.class, MC.screen);
    assertEquals(5, Main.frame.stream().filter(d -> d.startsWith("blit sova_na_skakalke:textures/gui/card_back.png at")).count());
    assertTrue(Main.frame.contains("text \"Hover over a card\" at 162,222"), Main.frame.toString());
    // setScreen(null) skips init, so the next test starts with no screen.
    MC.setScreen(null);
  }

  @Test
  void aPickRevealsAFaceAndTheResultThenTheScreenCloses() throws Exception {
    Main.run("use sova_na_skakalke:deck_of_cards");
    Main.run("move 213 170");
    // Font counts 6 pixels a character, so "Hover over a card" is 102 wide and starts at 162,
    // while the 138-wide "Click to pick this card" starts at 144; both centre on x 213.
    assertTrue(Main.frame.contains("text \"Click to pick this card\" at 144,222"), Main.frame.toString());
    Main.run("esc");
    assertNotNull(MC.screen);
    Main.run("click 213 170");
    // wait 1100 runs 22 ticks of 50 ms with a frame after each, and the pattern needs that frame
    // to be exactly one card-face blit followed by the result text.
    Main.run("wait 1100");
    assertTrue(String.join("\n", Main.frame).matches("blit sova_na_skakalke:textures/gui/card_(sova|\\d)\\.png at .*\ntext \"(The owl! Run!|Just a card. Nothing happens.)\" .*"), Main.frame.toString());
    Main.run("esc");
    assertNull(MC.screen);

    Main.run("use sova_na_skakalke:deck_of_cards");
    Main.run("click 213 170");
    // Without escape, the screen must close on its own within 3100 ms, which is 62 ticks.
    Main.run("wait 3100");
    assertNull(MC.screen);
  }

  @Test
  void theOwlCardSpawnsAnOwlHuntingThePlayerAndPlaysItsSound() throws Exception {
    int owls = Main.level.entities.size();
    Main.run("use sova_na_skakalke:deck_of_cards");
    CardScreen.getInstance().open(1);
    Main.run("click 213 170");
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // The sound shows up only as a printed line, so standard output is captured during the wait
    // and restored in finally even if the wait throws.
    System.setOut(new PrintStream(printed, true));
    try {
      Main.run("wait 1100");
    } finally {
      System.setOut(out);
    }
    assertEquals(owls + 1, Main.level.entities.size());
    assertSame(MC.serverPlayer, Main.level.entities.get(owls).getTarget());
    assertTrue(printed.toString().contains("sound sova_na_skakalke:sova_card at"), printed.toString());
    // With no new use of the deck, this packet must not add a second owl; the server side of use
    // is what tags the player.
    PacketDistributor.sendToServer(new SpawnOwlPacket());
    assertEquals(owls + 1, Main.level.entities.size()); // one owl for each use of the deck
    MC.setScreen(null);
  }

  @Test
  void theOwlJumpsBackOnlyWhenMoreThan30BlocksFromItsOwner() throws Exception {
    Main.run("use sova_na_skakalke:deck_of_cards");
    PacketDistributor.sendToServer(new SpawnOwlPacket());
    SovaNaSkakalkeEntity owl = (SovaNaSkakalkeEntity) Main.level.entities.get(Main.level.entities.size() - 1);
    assertEquals(List.of(3.0, 65.0, 3.0), List.of(owl.getX(), owl.getY(), owl.getZ()));
    Main.run("tp 25 64 0");
    // 100 ms is two ticks; from 3 65 3 to 25 64 0 is √(22²+1²+3²) ≈ 22.2 blocks, under 30, so the
    // owl stays put.
    Main.run("wait 100");
    assertEquals(3, owl.getX());
    Main.run("tp 40 64 0");
    // At 40 64 0 the distance is √(37²+1²+3²) ≈ 37.1, over 30, so the owl lands at the player's
    // position plus 3, 1 and 3.
    Main.run("wait 100");
    assertEquals(List.of(43.0, 65.0, 3.0), List.of(owl.getX(), owl.getY(), owl.getZ()));
    Main.run("tp 0 64 0");
  }

  @Test
  void theSpawnEggSpawnsAnOwl() throws Exception {
    int owls = Main.level.entities.size();
    Main.run("give sova_na_skakalke:sova_na_skakalke_spawn_egg");
    Main.run("use sova_na_skakalke:sova_na_skakalke_spawn_egg");
    assertInstanceOf(SovaNaSkakalkeEntity.class, Main.level.entities.get(owls));
  }

  @Test
  void theRendererTurnsTheHeadBoneWithTheHead() {
    SovaNaSkakalkeEntity owl = ModEntities.SOVA_NA_SKAKALKE.get().create(Main.level);
    owl.setXRot(20);
    owl.setYHeadRot(-45);
    SovaNaSkakalkeRenderer renderer = (SovaNaSkakalkeRenderer) MC.renderers.get(owl.getType());
    assertFalse(renderer.render(owl).contains("(missing)"));
    GeoBone head = renderer.getGeoModel().getAnimationProcessor().getBone("head");
    assertEquals(Math.toRadians(20), head.rotX, 1e-5);
    assertEquals(Math.toRadians(-45), head.rotY, 1e-5);
  }
}
