/*
 * Runs a client-side card-picking mini-game: a shuffled fan of face-down cards, one of which hides
 * an owl, from which the player clicks one to reveal. One shared screen instance is reused, and
 * open deals a new hand, resets all per-round state and shows the screen. Two flags give three
 * phases: picking draws the fan and a hint, revealing plays a one-second flip-and-grow animation,
 * and finished shows the chosen face and a result line for two seconds before closing. Hover and
 * clicks only act while picking, and the hit test repeats the fan's layout math so indices match
 * what is drawn. Revealing the owl sends a SpawnOwlPacket to the server and plays a sound, once
 * per deal.
 */
package com.welrolin.sova_na_skakalke.client;

import com.welrolin.sova_na_skakalke.common.network.packet.SpawnOwlPacket;
import com.welrolin.sova_na_skakalke.common.registry.ModSounds;
import com.welrolin.sova_na_skakalke.common.utils.TextComponents;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.neoforged.neoforge.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;

public class CardScreen extends Screen {
    private static final ResourceLocation CARD_BACK = ResourceLocation.fromNamespaceAndPath("sova_na_skakalke", "textures/gui/card_back.png");
    private static final ResourceLocation CARD_OWL = ResourceLocation.fromNamespaceAndPath("sova_na_skakalke", "textures/gui/card_sova.png");
    /**
     * The length of this array caps how many plain cards a hand can hold.
     */
    private static final ResourceLocation[] CARD_FRONTS = {
            ResourceLocation.fromNamespaceAndPath("sova_na_skakalke", "textures/gui/card_1.png"),
            ResourceLocation.fromNamespaceAndPath("sova_na_skakalke", "textures/gui/card_2.png"),
            ResourceLocation.fromNamespaceAndPath("sova_na_skakalke", "textures/gui/card_3.png"),
            ResourceLocation.fromNamespaceAndPath("sova_na_skakalke", "textures/gui/card_4.png"),
            ResourceLocation.fromNamespaceAndPath("sova_na_skakalke", "textures/gui/card_5.png"),
            ResourceLocation.fromNamespaceAndPath("sova_na_skakalke", "textures/gui/card_6.png")
    };
    /**
     * List order is both the left-to-right fan order and the index used for hover and selection.
     */
    private final List<Card> cards = new ArrayList<>();
    private int selectedCardIndex = -1;
    /**
     * Neither flag set means picking; isRevealing means animating; isFinished means showing the
     * result.
     */
    private boolean isRevealing = false;
    private boolean isFinished = false;
    /**
     * Both timestamps are in milliseconds and are set just before each phase reads them.
     */
    private long revealStartTime = 0;
    private long displayStartTime = 0;
    private final int cardWidth = 60;
    private final int cardHeight = 84;
    private int hoveredCardIndex = -1;
    /**
     * Keeps the spawn packet and sound to one per deal, even though the reveal end is checked on
     * every frame.
     */
    private boolean hasSpawnedOwl = false;
    private final Random random = new Random();
    /**
     * Lazily created and then reused, so every open call must reset all round state.
     */
    private static CardScreen instance;
    private CardScreen() {
        super(TextComponents.translatable("screen", "cards"));
    }
    public static CardScreen getInstance() {
        if (instance == null) {
            instance = new CardScreen();
        }
        return instance;
    }
    public void open(int cardCount) {
        cards.clear();

        List<Card> tempCards = new ArrayList<>();
        // Plain cards number cardCount minus one, capped at six: cardCount 4 deals card_1 to
        // card_3 plus the owl, cardCount 10 deals six plus the owl, and cardCount 1 or less deals
        // only the owl.
        for (int i = 0; i < Math.min(cardCount - 1, CARD_FRONTS.length); i++) {
            ResourceLocation texture = CARD_FRONTS[i % CARD_FRONTS.length];
            tempCards.add(new Card(i, false, texture, "card_" + (i + 1)));
        }
        int owlIndex = tempCards.size();
        tempCards.add(new Card(owlIndex, true, CARD_OWL, "card_owl"));
        // Ids are reassigned after shuffling so each card's id equals its position in the fan.
        Collections.shuffle(tempCards, random);
        for (int i = 0; i < tempCards.size(); i++) {
            tempCards.get(i).id = i;
        }
        cards.addAll(tempCards);
        selectedCardIndex = -1;
        hoveredCardIndex = -1;
        isRevealing = false;
        isFinished = false;
        hasSpawnedOwl = false;
        // Showing the screen comes last, after state is reset, so the first frame draws a fresh
        // fan.
        Minecraft.getInstance().setScreen(this);
    }

    @Override
    public void render(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        int centerX = this.width / 2;
        int centerY = this.height / 2 + 40;

        if (!isRevealing && !isFinished) {
            renderCardFan(graphics, centerX, centerY);
            renderHint(graphics, centerX, centerY);
        }
        else if (isRevealing) {
            renderRevealAnimation(graphics, centerX, centerY);
        }
        else {
            renderResult(graphics, centerX, centerY);
        }
    }

    private void renderCardFan(GuiGraphics graphics, int centerX, int centerY) {
        int cardsCount = cards.size();
        if (cardsCount == 0) return;
        float totalAngle = 45f;
        float startAngle = -totalAngle / 2;

        for (int i = 0; i < cardsCount; i++) {
            // Angles spread evenly from -22.5 to 22.5 degrees; with 4 cards they are -22.5, -7.5,
            // 7.5 and 22.5, and a single card sits at the middle.
            float angle = startAngle + (cardsCount > 1 ? i / (float)(cardsCount - 1) : 0.5f) * totalAngle;
            float angleRad = (float) Math.toRadians(angle);

            // Radius grows by 2 per card, so with 4 cards it runs 56, 58, 60, 62, which lifts the
            // right side of the fan slightly.
            float radius = 60 + (i - cardsCount/2f) * 2;
            int x = centerX + (int)(Math.sin(angleRad) * radius) - cardWidth/2;
            int y = centerY + (int)(Math.cos(angleRad) * radius * 0.3f) - cardHeight/2;

            float rotation = angle * 0.8f;
            int hoverOffset = 0;

            if (i == hoveredCardIndex) {
                // The hovered card rises 3 to 7 pixels, bobbing with the time-based sine so it
                // moves while still.
                hoverOffset = (int)(5 + Math.sin(System.currentTimeMillis() / 200.0 + i) * 2);
            }
            graphics.pose().pushPose();
            // The card is moved to its spot, its centre made the origin, rotated and shifted back,
            // so it turns about its own centre.
            graphics.pose().translate(x, y - hoverOffset, 0);
            graphics.pose().translate(cardWidth/2f, cardHeight/2f, 0);
            graphics.pose().mulPose(Axis.ZP.rotationDegrees(rotation));
            graphics.pose().translate(-cardWidth/2f, -cardHeight/2f, 0);
            // A translucent black rectangle 2 pixels larger on every side serves as the card's
            // shadow.
            graphics.fill(-2, -2, cardWidth + 2, cardHeight + 2, 0x44000000);
            graphics.blit(CARD_BACK, 0, 0, 0, 0, cardWidth, cardHeight, cardWidth, cardHeight);
            graphics.pose().popPose();
        }
    }

    private void renderHint(GuiGraphics graphics, int centerX, int centerY) {
        Component hint;
        if (hoveredCardIndex >= 0) {
            hint = TextComponents.translatable("hint", "select_card");
        } else {
            hint = TextComponents.translatable("hint", "hover_card");
        }
        int textWidth = font.width(hint);
        // An alpha of 0x88 dims the prompt until a card is hovered.
        int color = (hoveredCardIndex >= 0) ? 0xFFFFFFFF : 0x88FFFFFF;
        graphics.drawString(font, hint, centerX - textWidth / 2, centerY + cardHeight/2 + 20, color, true);
    }

    private void renderRevealAnimation(GuiGraphics graphics, int centerX, int centerY) {
        if (selectedCardIndex < 0 || selectedCardIndex >= cards.size()) return;
        // Progress goes from 0 to 1 over 1000 ms and is clamped so late frames don't overshoot.
        float progress = Math.min(1f, (System.currentTimeMillis() - revealStartTime) / 1000f);
        float easedProgress = easeInOutCubic(progress);
        // The card grows from half size to full size as the eased progress rises.
        float scale = 0.5f + easedProgress * 0.5f;
        graphics.pose().pushPose();
        graphics.pose().translate(centerX, centerY - 20, 0);
        graphics.pose().scale(scale, scale, 1);
        graphics.pose().translate(-cardWidth/2f, -cardHeight/2f, 0);
        graphics.fill(-2, -2, cardWidth + 2, cardHeight + 2, 0x88000000);
        // The face replaces the back once eased progress reaches one third, at about 437 ms into
        // the reveal.
        float flipProgress = Math.min(1f, easedProgress * 1.5f);
        if (flipProgress < 0.5f) {
            graphics.blit(CARD_BACK, 0, 0, 0, 0, cardWidth, cardHeight, cardWidth, cardHeight);
        } else {
            Card card = cards.get(selectedCardIndex);
            graphics.blit(card.texture, 0, 0, 0, 0, cardWidth, cardHeight, cardWidth, cardHeight);
        }
        graphics.pose().popPose();
        // Finishing the reveal is done inside rendering, so the switch to the result happens on
        // the first frame after one second.
        if (progress >= 1.0f) {
            isRevealing = false;
            isFinished = true;
            displayStartTime = System.currentTimeMillis();
            if (cards.get(selectedCardIndex).hasOwl && !hasSpawnedOwl) {
                hasSpawnedOwl = true;
                spawnOwl();
                playSound(ModSounds.OWL_CARD.get(), 3.0f, 0.8f);
            }
        }
    }

    private void spawnOwl() {
        if (Minecraft.getInstance().player != null) {
            PacketDistributor.sendToServer(new SpawnOwlPacket());
        }
    }
    private void playSound(SoundEvent soundEvent, float volume, float pitch) {
        // Exceptions are caught and printed so a failing sound call does not escape the render
        // call.
        try {
            Minecraft mc = Minecraft.getInstance();
            if (mc.player != null) {
                mc.player.level().playSound(
                        mc.player,
                        mc.player.blockPosition(),
                        soundEvent,
                        SoundSource.PLAYERS,
                        volume,
                        pitch
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void renderResult(GuiGraphics graphics, int centerX, int centerY) {
        // After 2000 ms in the result phase the round state is cleared and the screen is removed.
        if (System.currentTimeMillis() - displayStartTime > 2000) {
            this.close();
            Minecraft.getInstance().setScreen(null);
            return;
        }
        graphics.pose().pushPose();
        // Same placement as the end of the reveal at full scale, so the card doesn't jump between
        // phases.
        graphics.pose().translate(centerX, centerY - 20, 0);
        graphics.pose().translate(-cardWidth/2f, -cardHeight/2f, 0);

        Card card = cards.get(selectedCardIndex);
        graphics.blit(card.texture, 0, 0, 0, 0, cardWidth, cardHeight, cardWidth, cardHeight);

        graphics.pose().popPose();

        Component result = card.hasOwl ?TextComponents.translatable("result", "owl") : TextComponents.translatable("result", "normal");
        int textWidth = font.width(result);
        graphics.drawString(font, result, centerX - textWidth / 2, centerY + cardHeight/2 + 30, 0xFFFFFF00, true);
    }

    private float easeInOutCubic(float t) {
        // Cubic ease that is slow at both ends; t 0.25 gives 0.0625, t 0.5 gives 0.5, t 0.75 gives
        // 0.9375.
        return t < 0.5f ? 4f * t * t * t : 1f - (float)Math.pow(-2f * t + 2f, 3) / 2f;
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Only the left button, and only during picking, starts a reveal; the event is consumed
        // when a card is hit.
        if (button == 0 && !isRevealing && !isFinished) {
            int clickedIndex = getCardAtPosition(mouseX, mouseY);
            if (clickedIndex >= 0) {
                selectedCardIndex = clickedIndex;
                isRevealing = true;
                revealStartTime = System.currentTimeMillis();
                return true;
            }
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    /**
     * Hover stops updating after a pick, so the index stays frozen through the reveal and result.
     */
    public void mouseMoved(double mouseX, double mouseY) {
        if (!isRevealing && !isFinished) {
            hoveredCardIndex = getCardAtPosition(mouseX, mouseY);
        }
    }

    private int getCardAtPosition(double mouseX, double mouseY) {
        int centerX = this.width / 2;
        int centerY = this.height / 2 + 40;
        int cardsCount = cards.size();

        if (cardsCount == 0) return -1;

        float totalAngle = 45f;
        float startAngle = -totalAngle / 2;

        // Walk from the last-drawn (topmost) card down so overlapping cards pick the visible one
        for (int i = cardsCount - 1; i >= 0; i--) {
            // Same angle and radius formulas as renderCardFan; a change to one must be made in the
            // other or clicks will miss.
            float angle = startAngle + (cardsCount > 1 ? i / (float)(cardsCount - 1) : 0.5f) * totalAngle;
            float angleRad = (float) Math.toRadians(angle);

            float radius = 60 + (i - cardsCount/2f) * 2;
            int x = centerX + (int)(Math.sin(angleRad) * radius) - cardWidth/2;
            int y = centerY + (int)(Math.cos(angleRad) * radius * 0.3f) - cardHeight/2;

            // The test uses the card's upright rectangle at its fan position.
            if (mouseX >= x && mouseX <= x + cardWidth && mouseY >= y && mouseY <= y + cardHeight) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }

    @Override
    public boolean shouldCloseOnEsc() {
        // Escape can dismiss the screen only once the result is showing.
        return isFinished;
    }

    @Override
    public void onClose() {
        // During picking and revealing onClose does nothing, so the round cannot be ended early
        // this way.
        if (isFinished) {
            this.close();
            super.onClose();
        }
    }
    /**
     * Resets round state but leaves isFinished set, so no further input or animation runs until
     * open deals again.
     */
    private void close() {
        isRevealing = false;
        isFinished = true;
        cards.clear();
        selectedCardIndex = -1;
        hoveredCardIndex = -1;
        hasSpawnedOwl = false;
    }
    /**
     * One dealt card; hasOwl is set on exactly one card per hand, and id is its position after
     * shuffling.
     */
    public static class Card {
        public int id;
        public boolean hasOwl;
        public ResourceLocation texture;
        public String text;

        public Card(int id, boolean hasOwl, ResourceLocation texture, String text) {
            this.id = id;
            this.hasOwl = hasOwl;
            this.texture = texture;
            this.text = text;
        }
    }
}
