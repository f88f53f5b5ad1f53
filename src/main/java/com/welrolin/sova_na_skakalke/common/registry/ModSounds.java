/*
 * Registers one sound event under the id sova_card in the mod's deferred sound registry. Its range
 * varies with volume. The holder resolves once register has been called on the mod event bus.
 */
package com.welrolin.sova_na_skakalke.common.registry;

import com.welrolin.sova_na_skakalke.SovaNaSkakalke;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
  public static final DeferredRegister<SoundEvent> SOUNDS =
    DeferredRegister.create(Registries.SOUND_EVENT, "sova_na_skakalke");

  /**
   * The registry name and the sound event id are both sova_card, so the two must be changed
   * together.
   */
  public static final DeferredHolder<SoundEvent, SoundEvent> OWL_CARD = SOUNDS.register("sova_card", () ->
    SoundEvent.createVariableRangeEvent(SovaNaSkakalke.asResource("sova_card")));

  public static void register(IEventBus eventBus) {
    SOUNDS.register(eventBus);
  }


}
