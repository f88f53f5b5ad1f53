/*
 * Declares the owl entity type as a monster with a 1.0 by 1.5 block hitbox in the mod's deferred
 * entity registry. The holder is used by the spawn packet, the attribute event and the spawn egg,
 * and resolves only after register has been called on the mod event bus.
 */
package com.welrolin.sova_na_skakalke.common.registry;

import com.welrolin.sova_na_skakalke.common.entity.SovaNaSkakalkeEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "sova_na_skakalke");

    public static final DeferredHolder<EntityType<?>, EntityType<SovaNaSkakalkeEntity>> SOVA_NA_SKAKALKE = ENTITIES.register(
            "sova_na_skakalke",
            () -> EntityType.Builder.of(SovaNaSkakalkeEntity::new, MobCategory.MONSTER)
                    .sized(1.0f, 1.5f)
                    .build("sova_na_skakalke")
    );

    public static void register(IEventBus eventBus) {
        ENTITIES.register(eventBus);
    }
}
