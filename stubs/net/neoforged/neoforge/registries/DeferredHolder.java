// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
  final ResourceLocation id;
  R value;

  DeferredHolder(ResourceLocation id) { this.id = id; }

  @SuppressWarnings("unchecked")
  @Override public T get() {
    if (value == null) throw new NullPointerException("Trying to access unbound value: " + id);
    return (T) value;
  }
}
