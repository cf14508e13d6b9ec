// Stand-in.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.bus.EventBus;

public interface ClientPlayerNetworkEvent {
  /**
   * Carries no player or connection, unlike Forge's LoggingOut.
   */
  record LoggingOut() {
    public static final EventBus<LoggingOut> BUS = new EventBus<>();
  }
}
