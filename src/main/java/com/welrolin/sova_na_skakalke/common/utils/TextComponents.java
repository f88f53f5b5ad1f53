/*
 * Builds translatable chat components whose keys carry the mod id, e.g. translatable("tooltip",
 * "deck") gives key "tooltip.sova_na_skakalke.deck".
 */
package com.welrolin.sova_na_skakalke.common.utils;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class TextComponents {

    private static final String MODID = "sova_na_skakalke";

    public static MutableComponent modName() {
        return Component.translatable("modname." + MODID);
    }

    public static MutableComponent translatable(String type, String value, Object... args) {
        // The args fill the placeholders of the translated string.
        return Component.translatable(type + "." + MODID + "." + value, args);
    }
}
