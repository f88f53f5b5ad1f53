// Minecraft stand-in.
package net.minecraft.data;

import java.nio.file.Path;

/**
 * Minecraft's accessor is getOutputFolder().
 */
public record PackOutput(Path outputFolder) {}
