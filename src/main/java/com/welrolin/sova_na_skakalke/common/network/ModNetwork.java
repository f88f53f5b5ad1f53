/*
 * Registers SpawnOwlPacket as a payload sent from client to server when NeoForge fires the payload
 * registration event. Every packet that arrives is passed to the packet's own handle method
 * together with its context.
 */
package com.welrolin.sova_na_skakalke.common.network;

import com.welrolin.sova_na_skakalke.common.network.packet.SpawnOwlPacket;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "sova_na_skakalke")
public class ModNetwork {

    @SubscribeEvent
    public static void registerPayloads(RegisterPayloadHandlersEvent event) {
        // The registrar namespace matches the mod id used in every registry in this code.
        PayloadRegistrar registrar = event.registrar("sova_na_skakalke");
        registrar.playToServer(
            SpawnOwlPacket.TYPE,
            SpawnOwlPacket.CODEC,
            (packet, context) -> packet.handle(context)
        );
    }
}
