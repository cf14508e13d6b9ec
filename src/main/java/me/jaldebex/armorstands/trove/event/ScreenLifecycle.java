/*
 * Keeps listeners for after screen init; dispatchAfterInit hands the screen to each in the order
 * they were added.
 */
package me.jaldebex.armorstands.trove.event;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.client.gui.screens.Screen;

public final class ScreenLifecycle {
  public static final List<Consumer<Screen>> AFTER_INIT = new ArrayList<>();

  public static void dispatchAfterInit(Screen screen) {
    AFTER_INIT.forEach((listener) -> listener.accept(screen));
  }
}
