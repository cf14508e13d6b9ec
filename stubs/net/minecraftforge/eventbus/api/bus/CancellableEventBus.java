// Stand-in.
package net.minecraftforge.eventbus.api.bus;

import java.util.function.Predicate;

public class CancellableEventBus<T> extends EventBus<T> {
  public void addListener(Predicate<T> listener) { listeners.add(listener); }
}
