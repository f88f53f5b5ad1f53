// GeckoLib stand-in.
package software.bernie.geckolib.animation;

import java.util.*;
import software.bernie.geckolib.constant.dataticket.DataTicket;

public class AnimationState<T> {
  private final Map<DataTicket<?>, Object> data = new HashMap<>();

  @SuppressWarnings("unchecked")
  public <D> D getData(DataTicket<D> ticket) { return (D) data.get(ticket); }
  public <D> void setData(DataTicket<D> ticket, D value) { data.put(ticket, value); }
}
