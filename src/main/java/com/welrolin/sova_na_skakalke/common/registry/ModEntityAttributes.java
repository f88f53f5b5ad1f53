/*
 * Gives the owl entity type its attribute set when NeoForge fires the attribute creation event. A
 * living entity type needs this set before one can be spawned.
 */
package com.welrolin.sova_na_skakalke.common.registry;

import com.welrolin.sova_na_skakalke.common.entity.SovaNaSkakalkeEntity;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

@EventBusSubscriber(modid = "sova_na_skakalke")
public class ModEntityAttributes {

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntities.SOVA_NA_SKAKALKE.get(), SovaNaSkakalkeEntity.createAttributes().build());
    }
}
