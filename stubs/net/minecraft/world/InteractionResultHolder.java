// Minecraft stand-in.
package net.minecraft.world;

/**
 * The result is a string here; Minecraft's is an InteractionResult.
 */
public record InteractionResultHolder<T>(String result, T object) {
  public static <T> InteractionResultHolder<T> sidedSuccess(T object, boolean clientSide) { return new InteractionResultHolder<>(clientSide ? "SUCCESS" : "CONSUME", object); }
  public static <T> InteractionResultHolder<T> pass(T object) { return new InteractionResultHolder<>("PASS", object); }
}
