/*
 * Empties ClientNetworking's settings cache on every client logout, so an id reused in the next
 * world finds no stale entry.
 */
package me.jaldebex.armorstands.client;

import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class ForgeClient {
  public static void init(FMLJavaModLoadingContext context) {
    // Entity ids are per world.
    ClientPlayerNetworkEvent.LoggingOut.BUS.addListener((e) -> ClientNetworking.clear());
  }
}
