// Minecraft stand-in: the data generation start.
package net.minecraft.data;

import java.nio.file.Path;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public class Main {
  /**
   * The only argument is the output folder; Minecraft parses named options.
   */
  public static void main(String[] args) throws Exception {
    DataGenerator generator = new DataGenerator(Path.of(args[0]));
    ModLoader.load(Dist.CLIENT).post(new GatherDataEvent(generator, true));
    generator.run();
  }
}
