// Stand-in.
package net.minecraftforge.eventbus.api.bus;

import java.util.*;
import java.util.function.*;

public class EventBus<T> {
  protected final List<Predicate<T>> listeners = new ArrayList<>();

  public void addListener(Consumer<T> listener) {
    listeners.add((event) -> {
      listener.accept(event);
      return false;
    });
  }

  public boolean post(T event) { return listeners.stream().anyMatch((listener) -> listener.test(event)); }
}
