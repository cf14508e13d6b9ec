// Stand-in.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.bus.EventBus;

public record GameShuttingDownEvent() {

  public static final EventBus<GameShuttingDownEvent> BUS = new EventBus<>();

}
