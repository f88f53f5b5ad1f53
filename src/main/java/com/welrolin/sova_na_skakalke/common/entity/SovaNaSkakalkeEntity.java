/*
 * A hostile GeckoLib mob that floats in water, wanders and melee attacks. It picks as its target
 * whoever hurt it, or else the nearest player. When SpawnOwlPacket spawns it, setOwner records
 * that player and makes them the target. Each tick then pulls the owl back near that owner
 * whenever it gets more than 30 blocks away. Its stats come from createAttributes, which
 * ModEntityAttributes registers for the entity type.
 */
package com.welrolin.sova_na_skakalke.common.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SovaNaSkakalkeEntity extends Monster implements GeoEntity {
    /**
     * GeckoLib keeps this entity's animation state here, and the same cache is returned for the
     * entity's whole life.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Set only through setOwner. While it is null, tick never teleports the owl.
     */
    private LivingEntity owner;

    public SovaNaSkakalkeEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    @Override
    protected void registerGoals() {
        // Lower numbers have higher priority, so staying afloat comes before attacking, and
        // attacking comes before wandering.
        goalSelector.addGoal(0, new FloatGoal(this));
        // The 1.5 multiplies movement speed during the chase, and true keeps the owl chasing after
        // it loses sight of the target.
        goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.5, true));
        goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 1.0));
        // Retaliation at priority 1 comes before the nearest-player search at priority 2. The true
        // argument there means a player must be visible to be chosen.
        targetSelector.addGoal(1, new HurtByTargetGoal(this));
        targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    /**
     * Starts from the standard monster attributes and overrides five of them. The builder is built
     * once per entity type in ModEntityAttributes.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 20.0)
                .add(Attributes.MOVEMENT_SPEED, 0.35)
                .add(Attributes.ATTACK_DAMAGE, 4.0)
                .add(Attributes.FOLLOW_RANGE, 24.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.2);
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return SoundEvents.PARROT_FLY;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.PARROT_HURT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.PARROT_DEATH;
    }

    public void setOwner(LivingEntity owner) {
        this.owner = owner;
        // The owner also becomes the attack target, so the owl goes after the player it was
        // spawned for.
        this.setTarget(owner);
    }

    /**
     * Always reports aggressive, whatever goal is running.
     */
    public boolean isAggressive() {
        return true;
    }

    @Override
    public void tick() {
        super.tick();
        // Jump back next to the owner once it falls too far behind
        if (owner != null && this.distanceTo(owner) > 30.0F) {
            // Example: with the owner at (10, 64, 10) and the owl 31 blocks away, the owl moves to
            // (13, 65, 13), the same offset used at spawn.
            this.teleportTo(owner.getX() + 3, owner.getY() + 1, owner.getZ() + 3);
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
