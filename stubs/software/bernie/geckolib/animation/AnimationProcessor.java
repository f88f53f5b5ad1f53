// GeckoLib stand-in.
package software.bernie.geckolib.animation;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.cache.object.GeoBone;

public class AnimationProcessor<T> {
  public final Map<String, GeoBone> bones = new LinkedHashMap<>();

  public GeoBone getBone(String boneName) { return bones.get(boneName); }

  // Reads the bone names once, then puts every bone back at rest for a new render.
  public void setActiveModel(ResourceLocation geo) {
    // Bones are read from the first model only; the real processor takes the new model's bones
    // each time.
    if (bones.isEmpty()) try (Reader in = new InputStreamReader(Objects.requireNonNull(geo.asset(), "no geo model " + geo).openStream())) {
      JsonObject model = JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
      for (JsonElement bone : model.getAsJsonArray("bones")) {
        String name = bone.getAsJsonObject().get("name").getAsString();
        bones.put(name, new GeoBone(name));
      }
    } catch (IOException e) { throw new UncheckedIOException(e); }
    // The real processor restores each bone's initial pose, which need not be zero.
    bones.values().forEach(bone -> { bone.setRotX(0); bone.setRotY(0); });
  }
}
