// Minecraft stand-in.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.*;

public class DataGenerator {
  private final PackOutput output;
  private final List<DataProvider> providers = new ArrayList<>();

  public DataGenerator(Path outputFolder) { output = new PackOutput(outputFolder); }

  public PackOutput getPackOutput() { return output; }

  public <T extends DataProvider> T addProvider(boolean run, T provider) {
    if (run) providers.add(provider);
    return provider;
  }

  /**
   * Minecraft's providers take a CachedOutput and return futures.
   */
  public void run() { providers.forEach(DataProvider::run); }
}
