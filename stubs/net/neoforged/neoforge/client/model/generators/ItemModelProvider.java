// NeoForge stand-in: writes item models to assets/<modid>/models/item/.
package net.neoforged.neoforge.client.model.generators;

import java.io.*;
import java.nio.file.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
  private final PackOutput output;
  protected final String modid;
  private final ExistingFileHelper existingFileHelper;

  public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
    this.output = output;
    this.modid = modid;
    this.existingFileHelper = existingFileHelper;
  }

  protected abstract void registerModels();

  /**
   * Writes files at once; the real run takes a CachedOutput and returns a future.
   */
  @Override public void run() { registerModels(); }

  public void basicItem(Item item) {
    ResourceLocation texture = ResourceLocation.fromNamespaceAndPath(modid, "item/" + Registries.ITEM.getKey(item).path());
    if (!existingFileHelper.exists(texture)) throw new IllegalStateException("Texture " + texture + " does not exist in any known resource pack");
    write(item, "\"minecraft:item/generated\",\n  \"textures\": {\n    \"layer0\": \"" + texture + "\"\n  }");
  }

  public void spawnEggItem(Item item) { write(item, "\"minecraft:item/template_spawn_egg\""); }

  private void write(Item item, String model) {
    Path file = output.outputFolder().resolve("assets/" + modid + "/models/item/" + Registries.ITEM.getKey(item).path() + ".json");
    try {
      Files.createDirectories(file.getParent());
      Files.writeString(file, "{\n  \"parent\": " + model + "\n}\n");
    } catch (IOException e) { throw new UncheckedIOException(e); }
    System.out.println("wrote " + file);
  }
}
