// NeoForge stand-in.
package net.neoforged.fml;

public class ModContainer {
  public final String modId;
  public ModContainer(String modId) { this.modId = modId; }
}
