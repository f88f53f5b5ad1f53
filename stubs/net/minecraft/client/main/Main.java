// Minecraft stand-in: the client's start; loads the mod, logs a player in and runs commands.
package net.minecraft.client.main;

import java.io.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * Unlike Minecraft's Main, which parses launch options and opens the game window, this loads the
 * mod and then runs text commands against one level and one player pair.
 */
public class Main {
  private static final Minecraft mc = Minecraft.getInstance();
  private static final Map<LivingEntity, String> drawn = new HashMap<>();
  public static final ServerLevel level = new ServerLevel();
  public static List<String> frame = List.of();
  private static int mouseX, mouseY;

  public static void main(String[] args) throws Exception {
    start();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null && !line.equals("quit"); ) {
      try { run(line); } catch (Exception e) { System.out.println("error: " + e); }
    }
  }

  public static void start() throws Exception {
    IEventBus modBus = ModLoader.load(Dist.CLIENT);
    mc.renderers = modBus.post(new EntityRenderersEvent.RegisterRenderers()).renderers;
    modBus.post(new FMLClientSetupEvent());
    System.out.println("items " + Registries.ITEM.entries.keySet() + ", entity types " + Registries.ENTITY_TYPE.entries.keySet() + ", sounds " + Registries.SOUND_EVENT.entries.keySet());
    for (CreativeModeTab tab : Registries.CREATIVE_MODE_TAB.entries.values())
      System.out.println("tab " + tab.title.getString() + ", icon " + key(tab.icon.get()) + ": " + tab.getDisplayItems().stream().map(Main::key).toList());
    mc.serverPlayer = new ServerPlayer(level);
    mc.player = new Player(new Level(true));
    // One inventory object serves both sides here; in Minecraft the client and server inventories
    // are separate and kept in step by packets.
    mc.player.inventory = mc.serverPlayer.inventory; // the client's copy, kept in step
    run("tp 0 64 0");
    run("relog");
  }

  // Runs one command, then draws a frame.
  public static void run(String line) throws Exception {
    String[] a = line.trim().split("\\s+");
    List<ItemStack> items = mc.player.getInventory().items;
    switch (a[0]) {
      case "use" -> {
        // Calls use on the client and then on the server directly; Minecraft's client sends a
        // packet to the server instead.
        Item item = items.get(mc.player.getInventory().selected = items.stream().map(Main::key).toList().indexOf(a[1])).getItem();
        System.out.println("client: " + item.use(mc.player.level(), mc.player, InteractionHand.MAIN_HAND).result()
            + ", server: " + item.use(level, mc.serverPlayer, InteractionHand.MAIN_HAND).result());
      }
      case "give" -> System.out.println(mc.player.getInventory().add(Registries.CREATIVE_MODE_TAB.entries.values().stream()
          .flatMap(tab -> tab.getDisplayItems().stream()).filter(s -> key(s).equals(a[1])).findFirst().get()) ? "given" : "inventory full");
      case "move" -> {
        mouseX = Integer.parseInt(a[1]);
        mouseY = Integer.parseInt(a[2]);
        if (mc.screen != null) mc.screen.mouseMoved(mouseX, mouseY);
      }
      case "click" -> System.out.println(mc.screen != null && mc.screen.mouseClicked(Integer.parseInt(a[1]), Integer.parseInt(a[2]), 0) ? "click taken" : "click ignored");
      case "esc" -> System.out.println(mc.screen != null && mc.screen.keyPressed(256, 0, 0) ? "screen closed" : "esc ignored");
      case "wait" -> {
        for (int ms = 0; ms < Integer.parseInt(a[1]); ms += 50) {
          Thread.sleep(50);
          level.tick();
          frame();
        }
      }
      case "tp" -> { for (Player p : List.of(mc.player, mc.serverPlayer)) p.setPos(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3])); }
      case "relog" -> {
        System.out.println("Dev logged in");
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(mc.serverPlayer));
      }
      case "look" -> {
        System.out.printf("Dev at %.1f %.1f %.1f has %s%n", mc.player.getX(), mc.player.getY(), mc.player.getZ(), items.stream().filter(s -> !s.isEmpty()).map(Main::key).toList());
        System.out.println(mc.screen == null ? "no screen" : "screen " + mc.screen.getTitle().getString() + ":\n  " + String.join("\n  ", frame));
        level.entities.forEach(e -> System.out.printf("%s at %.1f %.1f %.1f, target %s, head pitch %.1f yaw %.1f, %s%n",
            e.getType(), e.getX(), e.getY(), e.getZ(), e.getTarget() == mc.serverPlayer ? "Dev" : e.getTarget(), e.getXRot(), e.yHeadRot, drawn.get(e)));
      }
      default -> throw new IllegalArgumentException(a[0]);
    }
    if (!a[0].equals("wait")) frame();
  }

  private static void frame() {
    level.entities.forEach(e -> drawn.put(e, render(mc.renderers.get(e.getType()), e)));
    if (mc.screen == null) return;
    GuiGraphics graphics = new GuiGraphics();
    mc.screen.render(graphics, mouseX, mouseY, 0);
    frame = graphics.drawn;
  }

  @SuppressWarnings("unchecked")
  private static <T extends LivingEntity> String render(EntityRenderer<T> renderer, LivingEntity e) { return renderer.render((T) e); }

  private static String key(ItemStack stack) { return String.valueOf(Registries.ITEM.getKey(stack.getItem())); }
}
