// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
  public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
  /**
   * An unknown value gives null here; Minecraft's item registry answers minecraft:air.
   */
  public ResourceLocation getKey(T value) {
    for (Map.Entry<ResourceLocation, T> e : entries.entrySet()) if (e.getValue() == value) return e.getKey();
    return null;
  }
}
