// Minecraft stand-in.
package net.minecraft.resources;

import java.net.URL;

public record ResourceLocation(String namespace, String path) {
  public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
  public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }
  // The file of this id under assets/ on the classpath, or null when there is none.
  public URL asset() { return ResourceLocation.class.getClassLoader().getResource("assets/" + namespace + "/" + path); }
  @Override public String toString() { return namespace + ":" + path; }
}
