/*
 * Generates item model JSON files in the mod's namespace during data generation.
 */
package com.welrolin.sova_na_skakalke.datagen;

import com.welrolin.sova_na_skakalke.common.registry.ModItems;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "sova_na_skakalke", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // A flat generated model using the item's own texture.
        basicItem(ModItems.DECK_OF_CARDS.get());
        // The spawn egg model comes from the shared template and is tinted rather than textured.
        spawnEggItem(ModItems.SOVA_NA_SKAKALKE_SPAWN_EGG.get());
    }
}
