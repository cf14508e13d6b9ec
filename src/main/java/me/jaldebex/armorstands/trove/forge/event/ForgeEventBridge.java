/*
 * Holds one path accessor, and on register subscribes listeners on the static Forge event buses.
 * Shutdown and screen events go to the client-side dispatchers, and the server started event goes
 * to the server lifecycle dispatcher. Server about-to-start and stopped events update the path
 * accessor. Each call to register adds every listener again, so it is meant to be called once.
 */
package me.jaldebex.armorstands.trove.forge.event;

import java.util.function.Predicate;

import me.jaldebex.armorstands.trove.event.ClientLifecycle;
import me.jaldebex.armorstands.trove.event.ScreenInput;
import me.jaldebex.armorstands.trove.event.ScreenLifecycle;
import me.jaldebex.armorstands.trove.event.ServerLifecycle;
import me.jaldebex.armorstands.trove.forge.util.ForgePathAccessor;

import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.GameShuttingDownEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;

/**
 * Forwards Forge lifecycle, screen and server events to the matching shared dispatchers.
 */
public final class ForgeEventBridge {
  private final ForgePathAccessor pathAccessor;

  public ForgeEventBridge(ForgePathAccessor pathAccessor) {
    this.pathAccessor = pathAccessor;
  }

  public void register() {
    GameShuttingDownEvent.BUS.addListener((e) -> ClientLifecycle.dispatchStop());
    ScreenEvent.Init.Post.BUS.addListener((e) -> ScreenLifecycle.dispatchAfterInit(e.getScreen()));

    // The listener is a Predicate, so the boolean returned by ScreenInput.dispatch goes back to
    // Forge as the listener result, letting shared handlers claim the key press.
    Predicate<ScreenEvent.KeyPressed.Pre> screenKeyListener = (e) -> ScreenInput.dispatch(e.getScreen(), e.getInfo());
    ScreenEvent.KeyPressed.Pre.BUS.addListener(screenKeyListener);

    // The accessor gets the server just before it starts and is told when it has stopped, so its
    // server state spans the whole run of that server.
    ServerAboutToStartEvent.BUS.addListener((e) -> this.pathAccessor.onServerStarting(e.getServer()));
    ServerStartedEvent.BUS.addListener((e) -> ServerLifecycle.dispatchServerStarted(e.getServer()));
    ServerStoppedEvent.BUS.addListener((e) -> this.pathAccessor.onServerStopped());
  }
}
