// Stand-in.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.bus.BusGroup;

public record FMLJavaModLoadingContext(String getModId, BusGroup getModBusGroup) {
  /**
   * Forge returns a ModContainer instead.
   */
  public FMLJavaModLoadingContext getContainer() { return this; }
}
