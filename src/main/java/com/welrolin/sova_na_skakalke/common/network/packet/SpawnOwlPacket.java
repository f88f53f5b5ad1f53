/*
 * A request with no data that asks the server to spawn an owl next to the sending player. The
 * codec writes nothing and reads back a fresh instance. Handling runs on the server thread and
 * spawns only when the player's one-use tag can be removed.
 */
package com.welrolin.sova_na_skakalke.common.network.packet;

import com.welrolin.sova_na_skakalke.SovaNaSkakalke;
import com.welrolin.sova_na_skakalke.common.entity.SovaNaSkakalkeEntity;
import com.welrolin.sova_na_skakalke.common.registry.ModEntities;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record SpawnOwlPacket() implements CustomPacketPayload {
    /** Set on the server when the deck is used; each spawn request takes it, so a deck use gives one owl at most. */
    public static final String CARD_GAME_TAG = "sova_na_skakalke.card_game";
    public static final Type<SpawnOwlPacket> TYPE = new Type<>(SovaNaSkakalke.asResource("spawn_owl"));
    /**
     * The payload has no fields, so it is encoded as zero bytes.
     */
    public static final StreamCodec<FriendlyByteBuf, SpawnOwlPacket> CODEC = StreamCodec.of(
        (buf, pkt) -> {},
        buf -> new SpawnOwlPacket()
    );

    public void handle(IPayloadContext context) {
        // Network handlers run off the main thread; enqueueWork moves the level changes onto the
        // server thread.
        context.enqueueWork(() -> {
            // removeTag returns true only if the tag was present. The instanceof test skips any
            // context whose player is not a ServerPlayer.
            if (context.player() instanceof ServerPlayer serverPlayer && serverPlayer.removeTag(CARD_GAME_TAG)) {
                ServerLevel level = serverPlayer.serverLevel();
                SovaNaSkakalkeEntity owl = new SovaNaSkakalkeEntity(ModEntities.SOVA_NA_SKAKALKE.get(), level);
                // The owl starts 3 blocks along X and Z and 1 block up from the player, the same
                // offset tick uses for its teleport.
                owl.setPos(serverPlayer.getX() + 3, serverPlayer.getY() + 1, serverPlayer.getZ() + 3);
                // Owner and target are set before the entity joins the level, so it starts out
                // already hunting the player.
                owl.setOwner(serverPlayer);
                level.addFreshEntity(owl);
            }
        });
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
