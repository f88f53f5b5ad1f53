// Minecraft stand-in: the mod's only payload writes nothing.
package net.minecraft.network;

public class FriendlyByteBuf {}
