package com.welrolin.sova_na_skakalke;

import com.welrolin.sova_na_skakalke.client.render.entity.SovaNaSkakalkeRenderer;
import com.welrolin.sova_na_skakalke.common.registry.ModCreativeTabs;
import com.welrolin.sova_na_skakalke.common.registry.ModEntities;
import com.welrolin.sova_na_skakalke.common.registry.ModItems;
import com.welrolin.sova_na_skakalke.common.registry.ModSounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * Registry setup runs in the constructor and client hooks hang off nested subscriber classes, so
 * no shared state lives in this class.
 */
@Mod(SovaNaSkakalke.MODID)
public class SovaNaSkakalke {

    // Define mod id in a common place for everything to reference
    public static final String MODID = "sova_na_skakalke";


    // The constructor for the mod class is the first code that is run when your mod is loaded.
    // FML will recognize some parameter types like IEventBus or ModContainer and pass them in automatically.
    public SovaNaSkakalke(IEventBus modEventBus, ModContainer modContainer) {
        // Each call attaches a deferred register to the mod bus, so its entries exist once the
        // game fires registration.
        ModItems.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        ModSounds.register(modEventBus);
        ModEntities.register(modEventBus);
        
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @EventBusSubscriber(modid = MODID, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {

        }
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // Safe to resolve the entity type here because renderer registration fires after the
            // registries are filled.
            event.registerEntityRenderer(ModEntities.SOVA_NA_SKAKALKE.get(), SovaNaSkakalkeRenderer::new);
        }
    }
    /**
     * No side is given, so this runs on both sides; the login event itself is posted on the
     * server.
     */
    @EventBusSubscriber(modid = MODID)
    public static class PlayerEvents {
        @SubscribeEvent
        public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
            boolean hasDeck = false;
            // Only the main inventory list is scanned, so a deck held in the offhand does not
            // count and another is given.
            for (ItemStack stack : event.getEntity().getInventory().items) {
                if (stack.getItem() == ModItems.DECK_OF_CARDS.get()) {
                    hasDeck = true;
                    break;
                }
            }

            if (!hasDeck) {
                // If the inventory is full nothing is added; the check repeats at the next login.
                event.getEntity().getInventory().add(new ItemStack(ModItems.DECK_OF_CARDS.get()));
            }
        }
    }

    /**
     * For example, "textures/gui/card_back.png" becomes
     * "sova_na_skakalke:textures/gui/card_back.png".
     */
    public static ResourceLocation asResource(String path) {
        return ResourceLocation.fromNamespaceAndPath(MODID, path);
    }
}
