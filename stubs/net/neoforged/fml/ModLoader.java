// NeoForge stand-in: the mod loader.
package net.neoforged.fml;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.core.registries.Registries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
  // Loads the mod for one side and answers its mod bus.
  public static IEventBus load(Dist dist) throws Exception {
    ClassLoader loader = ModLoader.class.getClassLoader();
    var toml = loader.getResource("META-INF/neoforge.mods.toml");
    // Reads only the first modId, so one mod loads; the real loader handles every mod entry.
    Matcher modId = Pattern.compile("modId\\s*=\\s*\"(.+?)\"").matcher(new String(toml.openStream().readAllBytes()));
    modId.find();
    ModContainer container = new ModContainer(modId.group(1));
    IEventBus modBus = BusBuilder.builder().build();
    Path root = Path.of(toml.toURI()).getParent().getParent();
    for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
      String name = root.relativize(file).toString().replaceAll("\\.class$", "").replace(File.separatorChar, '.');
      Class<?> type = Class.forName(name, false, loader);
      EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
      if (subscriber != null && subscriber.modid().equals(container.modId) && List.of(subscriber.value()).contains(dist))
        for (Method method : type.getMethods()) if (method.isAnnotationPresent(SubscribeEvent.class)) subscribe(method, modBus);
      if (type.isAnnotationPresent(Mod.class)) type.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
    }
    // Fires RegisterEvent only for these four registries, in this fixed order, then the attribute
    // and payload events; real loading covers every registry.
    for (var registry : List.of(Registries.SOUND_EVENT, Registries.ITEM, Registries.ENTITY_TYPE, Registries.CREATIVE_MODE_TAB))
      modBus.post(new RegisterEvent(registry));
    modBus.post(new EntityAttributeCreationEvent());
    modBus.post(new RegisterPayloadHandlersEvent());
    return modBus;
  }

  // Mod bus events go to the mod bus, the rest to the game bus.
  @SuppressWarnings("unchecked")
  private static void subscribe(Method method, IEventBus modBus) {
    Class<Event> event = (Class<Event>) method.getParameterTypes()[0];
    (IModBusEvent.class.isAssignableFrom(event) ? modBus : NeoForge.EVENT_BUS).addListener(event, e -> {
      try {
        method.invoke(null, e);
      } catch (ReflectiveOperationException x) {
        throw new RuntimeException(x);
      }
    });
  }
}
