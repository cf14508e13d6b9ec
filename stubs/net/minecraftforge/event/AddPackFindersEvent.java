// Stand-in.
package net.minecraftforge.event;

import java.util.function.Consumer;

import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraftforge.eventbus.api.bus.EventBus;

public record AddPackFindersEvent(PackType getPackType, Consumer<Pack> packs) {
  public static final EventBus<AddPackFindersEvent> BUS = new EventBus<>();
  /**
   * Runs the source at once, whereas Forge stores it.
   */
  public void addRepositorySource(Consumer<Consumer<Pack>> source) { source.accept(packs); }
}
