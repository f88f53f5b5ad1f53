// Minecraft stand-in: resolves keys through the assets/*/lang/en_us.json files on the classpath.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;
import java.io.*;
import java.net.URL;
import java.util.*;

public class MutableComponent implements Component {
  private static Map<String, String> language;
  private final String key;
  private final Object[] args;

  MutableComponent(String key, Object[] args) { this.key = key; this.args = args; }

  /**
   * Uses String.format here; Minecraft supports only %s, %n$s and %% placeholders.
   */
  @Override public String getString() { return String.format(language().getOrDefault(key, key), args); }

  /**
   * Always English here; Minecraft loads the chosen language.
   */
  private static synchronized Map<String, String> language() {
    if (language == null) try {
      language = new HashMap<>();
      for (URL assets : Collections.list(MutableComponent.class.getClassLoader().getResources("assets")))
        for (File lang : new File(assets.toURI()).listFiles(namespace -> new File(namespace, "lang/en_us.json").exists()))
          try (Reader in = new FileReader(new File(lang, "lang/en_us.json"))) {
            JsonParser.parseReader(in).getAsJsonObject().entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
          }
    } catch (Exception e) { throw new RuntimeException(e); }
    return language;
  }
}
