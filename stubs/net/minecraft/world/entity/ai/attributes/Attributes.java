// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

/**
 * Only five here; Minecraft defines many.
 */
public enum Attributes { MAX_HEALTH, MOVEMENT_SPEED, ATTACK_DAMAGE, FOLLOW_RANGE, KNOCKBACK_RESISTANCE }
