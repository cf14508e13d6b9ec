// Stand-in.
package net.minecraftforge.event.server;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.eventbus.api.bus.EventBus;

public record ServerAboutToStartEvent(MinecraftServer getServer) {

  public static final EventBus<ServerAboutToStartEvent> BUS = new EventBus<>();

}
