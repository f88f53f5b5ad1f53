/*
 * Draws the owl entity with GeckoLib, using a new SovaNaSkakalkeModel, a ground shadow of radius
 * 0.5 and the same texture path that the model returns.
 */
package com.welrolin.sova_na_skakalke.client.render.entity;

import com.welrolin.sova_na_skakalke.SovaNaSkakalke;
import com.welrolin.sova_na_skakalke.client.model.SovaNaSkakalkeModel;
import com.welrolin.sova_na_skakalke.common.entity.SovaNaSkakalkeEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SovaNaSkakalkeRenderer extends GeoEntityRenderer<SovaNaSkakalkeEntity> {

    public SovaNaSkakalkeRenderer(EntityRendererProvider.Context context) {
        super(context, new SovaNaSkakalkeModel());
        this.shadowRadius = 0.5f;
    }

    @Override
    public ResourceLocation getTextureLocation(SovaNaSkakalkeEntity entity) {
        // This path must stay equal to the model's getTextureResource, or the two will point at
        // different textures.
        return SovaNaSkakalke.asResource("textures/entity/sova_na_skakalke.png");
    }
}
