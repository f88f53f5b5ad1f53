// GeckoLib stand-in.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoEntity;

public class AnimatableManager {
  /**
   * No controllers are kept or run here, unlike the real manager.
   */
  public AnimatableManager(GeoEntity animatable) { animatable.registerControllers(new ControllerRegistrar()); }

  public static class ControllerRegistrar {}
}
