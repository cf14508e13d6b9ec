/*
 * Listener lists for client start and stop; each dispatch runs its list in the order the listeners
 * were added.
 */
package me.jaldebex.armorstands.trove.event;

import java.util.*;

public final class ClientLifecycle {
  public static final List<Runnable> START = new ArrayList<>();
  public static final List<Runnable> STOP = new ArrayList<>();

  public static void dispatchStart() {
    START.forEach(Runnable::run);
  }

  public static void dispatchStop() {
    STOP.forEach(Runnable::run);
  }
}
