// NeoForge stand-in.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class PayloadRegistrar {
  // Each sends a payload through its codec to its handler.
  public static final Map<CustomPacketPayload.Type<?>, BiConsumer<CustomPacketPayload, IPayloadContext>> TO_SERVER = new HashMap<>();

  public PayloadRegistrar(String version) {}

  @SuppressWarnings("unchecked")
  public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<FriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
    // Encodes and decodes every payload on send, so a codec that drops a field shows up even
    // without a network.
    TO_SERVER.put(type, (payload, context) -> {
      FriendlyByteBuf buf = new FriendlyByteBuf();
      codec.encoder().accept(buf, (T) payload);
      handler.accept(codec.decoder().apply(buf), context);
    });
    return this;
  }
}
