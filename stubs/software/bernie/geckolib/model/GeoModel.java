// GeckoLib stand-in.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.*;

public abstract class GeoModel<T extends GeoEntity> {
  private final AnimationProcessor<T> processor = new AnimationProcessor<>();

  public abstract ResourceLocation getModelResource(T animatable);
  public abstract ResourceLocation getTextureResource(T animatable);
  public abstract ResourceLocation getAnimationResource(T animatable);

  public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {}

  public AnimationProcessor<T> getAnimationProcessor() { return processor; }
}
