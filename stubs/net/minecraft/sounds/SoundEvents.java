// Minecraft stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Only three parrot sounds here; Minecraft defines hundreds.
 */
public class SoundEvents {
  public static final SoundEvent PARROT_FLY = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("entity.parrot.fly"));
  public static final SoundEvent PARROT_HURT = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("entity.parrot.hurt"));
  public static final SoundEvent PARROT_DEATH = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("entity.parrot.death"));
}
