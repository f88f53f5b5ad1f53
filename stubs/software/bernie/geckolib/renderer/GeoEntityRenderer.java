// GeckoLib stand-in.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.*;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GeoEntityRenderer<T extends LivingEntity & GeoEntity> extends EntityRenderer<T> {
  protected final GeoModel<T> model;

  public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
    super(context);
    this.model = model;
  }

  public GeoModel<T> getGeoModel() { return model; }

  @Override
  public ResourceLocation getTextureLocation(T animatable) { return model.getTextureResource(animatable); }

  @Override
  public String render(T entity) {
    AnimationProcessor<T> processor = model.getAnimationProcessor();
    processor.setActiveModel(model.getModelResource(entity));
    entity.getAnimatableInstanceCache().getManagerForId(entity.id);
    AnimationState<T> state = new AnimationState<>();
    // Head yaw goes in as it is, with both flags false; the real renderer passes head yaw minus
    // body yaw and reads the flags from the entity.
    state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(false, false, entity.yHeadRot, entity.getXRot()));
    model.setCustomAnimations(entity, entity.id, state);
    ResourceLocation texture = getTextureLocation(entity);
    StringBuilder drawn = new StringBuilder("texture " + texture + (texture.asset() == null ? " (missing)" : ""));
    processor.bones.values().forEach(b -> drawn.append(String.format(", %s rotX %.3f rotY %.3f", b.name, b.rotX, b.rotY)));
    return drawn.toString();
  }
}
