// NeoForge stand-in.
package net.neoforged.neoforge.common.data;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
  public boolean exists(ResourceLocation texture) {
    // Checks only the classpath; the real helper also counts generated files.
    return ResourceLocation.fromNamespaceAndPath(texture.namespace(), "textures/" + texture.path() + ".png").asset() != null;
  }
}
