// Stand-in.
package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.bus.EventBus;

public record ServerStoppedEvent() {

  public static final EventBus<ServerStoppedEvent> BUS = new EventBus<>();

}
