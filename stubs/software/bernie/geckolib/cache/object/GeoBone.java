// GeckoLib stand-in.
package software.bernie.geckolib.cache.object;

public class GeoBone {
  public final String name;
  public float rotX, rotY;

  public GeoBone(String name) { this.name = name; }

  /**
   * Unlike GeckoLib, this marks no rotation change.
   */
  public void setRotX(float rotX) { this.rotX = rotX; }
  public void setRotY(float rotY) { this.rotY = rotY; }
}
