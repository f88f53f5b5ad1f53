/*
 * Supplies GeckoLib with the geometry, texture and animation files for the owl entity, each built
 * through SovaNaSkakalke.asResource and the same for every instance. After the normal animation
 * pass it turns the bone named head to match where the entity is looking, using the pitch and yaw
 * that GeckoLib passes in with the animation state.
 */
package com.welrolin.sova_na_skakalke.client.model;

import com.welrolin.sova_na_skakalke.SovaNaSkakalke;
import com.welrolin.sova_na_skakalke.common.entity.SovaNaSkakalkeEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class SovaNaSkakalkeModel extends GeoModel<SovaNaSkakalkeEntity> {

    @Override
    public ResourceLocation getModelResource(SovaNaSkakalkeEntity entity) {
        return SovaNaSkakalke.asResource("geo/sova_na_skakalke.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SovaNaSkakalkeEntity entity) {
        return SovaNaSkakalke.asResource("textures/entity/sova_na_skakalke.png");
    }

    @Override
    public ResourceLocation getAnimationResource(SovaNaSkakalkeEntity entity) {
        return SovaNaSkakalke.asResource("animations/sova_na_skakalke.animation.json");
    }

    @Override
    public void setCustomAnimations(SovaNaSkakalkeEntity animatable, long instanceId,
                                    AnimationState<SovaNaSkakalkeEntity> animationState) {
        // The parent step runs first, so the rotations set below replace whatever it gave the head
        // bone.
        super.setCustomAnimations(animatable, instanceId, animationState);
        
        // Head pitch and net head yaw come from this data in degrees.
        EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
        
        GeoBone head = this.getAnimationProcessor().getBone("head");
        // A geo model with no bone named head gets no head turning and no error.
        if(head == null) return;
        
        // Convert degrees to radians
        head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
        // Example: a net yaw of 90 degrees becomes 90 × π/180 ≈ 1.571 radians.
        head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180f));
    }
}
