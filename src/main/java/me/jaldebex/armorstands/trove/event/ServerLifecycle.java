/*
 * Keeps server-started listeners; dispatchServerStarted hands the server to each in order, and a
 * listener that throws stops the ones after it.
 */
package me.jaldebex.armorstands.trove.event;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.server.MinecraftServer;

public final class ServerLifecycle {
  public static final List<Consumer<MinecraftServer>> SERVER_STARTED = new ArrayList<>();

  public static void dispatchServerStarted(MinecraftServer server) {
    SERVER_STARTED.forEach((listener) -> listener.accept(server));
  }
}
