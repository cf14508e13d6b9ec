/*
 * Passes key mappings to a registrar once bootstrap has set one. Mappings registered earlier stay
 * in the pending list for the caller that reads pending, because bootstrap does not replay them.
 */
package me.jaldebex.armorstands.trove.client;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.client.KeyMapping;

public final class KeyBindings {
  private static final List<KeyMapping> PENDING = new ArrayList<>();
  private static Consumer<KeyMapping> registrar;

  public static void register(KeyMapping mapping) {
    if (registrar == null) {
      PENDING.add(mapping);
    } else {
      registrar.accept(mapping);
    }
  }

  public static List<KeyMapping> pending() {
    return PENDING;
  }

  public static void bootstrap(Consumer<KeyMapping> registrar) {
    KeyBindings.registrar = registrar;
  }
}
