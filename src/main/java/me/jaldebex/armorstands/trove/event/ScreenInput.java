package me.jaldebex.armorstands.trove.event;

import java.util.*;
import java.util.function.BiPredicate;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;

public final class ScreenInput {
  // Each returns true when it handled the key; the rest are then not asked.
  public static final List<BiPredicate<Screen, KeyEvent>> KEY_PRESSED = new ArrayList<>();

  public static boolean dispatch(Screen screen, KeyEvent key) {
    return KEY_PRESSED.stream().anyMatch((listener) -> listener.test(screen, key));
  }
}
