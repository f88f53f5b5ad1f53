package com.welrolin.sova_na_skakalke.common.item;

import com.welrolin.sova_na_skakalke.client.CardScreen;
import com.welrolin.sova_na_skakalke.common.network.packet.SpawnOwlPacket;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Using the deck opens the card game on the client and lets the server spawn one owl; the deck is
 * not used up.
 */
public class DeckOfCardsItem extends Item {
    public DeckOfCardsItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (level.isClientSide()) {
            CardScreen.getInstance().open(5);
        } else {
            player.addTag(SpawnOwlPacket.CARD_GAME_TAG);
        }
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }
}
