// Minecraft stand-in.
package net.minecraft.world.level;

import com.google.gson.JsonParser;
import java.io.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;

public class Level {
  private final boolean clientSide;

  public Level(boolean clientSide) { this.clientSide = clientSide; }

  public boolean isClientSide() { return clientSide; }

  public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    // Prints a line instead of playing the sound, and marks a mod sound that its sounds.json does
    // not list as unknown.
    System.out.println((known(sound.location()) ? "sound " : "unknown sound ") + sound.location() + " at " + pos + ", " + source + ", volume " + volume + ", pitch " + pitch);
  }

  // The game's own sounds are known; a mod's must be named in its sounds.json.
  private static boolean known(ResourceLocation id) {
    if (id.namespace().equals("minecraft")) return true;
    var sounds = ResourceLocation.fromNamespaceAndPath(id.namespace(), "sounds.json").asset();
    if (sounds == null) return false;
    try (Reader in = new InputStreamReader(sounds.openStream())) {
      return JsonParser.parseReader(in).getAsJsonObject().has(id.path());
    } catch (IOException e) { throw new UncheckedIOException(e); }
  }
}
