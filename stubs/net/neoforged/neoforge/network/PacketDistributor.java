// NeoForge stand-in.
package net.neoforged.neoforge.network;

import java.util.function.BiConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
  public static void sendToServer(CustomPacketPayload payload) {
    // Calls the handler in-process with the local server player instead of sending a packet.
    BiConsumer<CustomPacketPayload, IPayloadContext> handler = PayloadRegistrar.TO_SERVER.get(payload.type());
    if (handler == null) throw new IllegalStateException("Unregistered payload " + payload.type().id());
    ServerPlayer player = Minecraft.getInstance().serverPlayer;
    handler.accept(payload, new IPayloadContext() {
      public Player player() { return player; }
      // The stand-in's server runs on the same thread.
      public void enqueueWork(Runnable task) { task.run(); }
    });
  }
}
