package me.jaldebex.armorstands.trove.forge.client;

import me.jaldebex.armorstands.trove.client.KeyBindings;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;

public final class ForgeKeyBindingsBridge {
  private ForgeKeyBindingsBridge() {
  }

  /**
   * Subscribes to {@link RegisterKeyMappingsEvent}, registers the pending key mappings and hands the
   * event's register method to {@link KeyBindings#bootstrap}.
   */
  public static void register() {
    // Mappings queued in pending() are registered with this event before KeyBindings is handed the
    // event's register method.
    RegisterKeyMappingsEvent.BUS.addListener((e) -> {
      for (KeyMapping km : KeyBindings.pending()) {
        e.register(km);
      }
      KeyBindings.bootstrap(e::register);
    });
  }
}
