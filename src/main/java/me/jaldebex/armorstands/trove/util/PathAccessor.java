/*
 * Exposes game, config and world directories through one accessor set by bootstrap, and keeps
 * listener lists that run as a world directory is attached or detached. getWorldDir may return
 * null.
 */
package me.jaldebex.armorstands.trove.util;

import java.nio.file.Path;
import java.util.*;

import org.jetbrains.annotations.Nullable;

public interface PathAccessor {
  List<Runnable> WORLD_DIR_ATTACHED = new ArrayList<>();
  List<Runnable> WORLD_DIR_DETACHED = new ArrayList<>();

  Path getGameDir();

  Path getConfigDir();

  boolean isWorldDirAccessible();

  @Nullable Path getWorldDir();

  static void bootstrap(PathAccessor accessor) {
    Holder.accessor = accessor;
  }

  static PathAccessor get() {
    return Holder.accessor;
  }

  static void dispatchWorldDirAttached() {
    WORLD_DIR_ATTACHED.forEach(Runnable::run);
  }

  static void dispatchWorldDirDetached() {
    WORLD_DIR_DETACHED.forEach(Runnable::run);
  }

  /**
   * Interface fields are implicitly final, so the settable accessor lives in this nested class.
   */
  final class Holder {
    private static PathAccessor accessor;
  }
}
