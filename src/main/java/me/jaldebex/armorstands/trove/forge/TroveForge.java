/*
 * Sets up the shared platform layer on Forge in one call from the mod constructor. It records
 * whether the game runs as client or server and publishes a Forge path accessor. It then registers
 * bridges that route Forge events, builtin resource packs and networking into the shared APIs,
 * plus key bindings on the client only.
 */
package me.jaldebex.armorstands.trove.forge;

import me.jaldebex.armorstands.trove.env.Env;
import me.jaldebex.armorstands.trove.event.ClientLifecycle;
import me.jaldebex.armorstands.trove.forge.client.ForgeKeyBindingsBridge;
import me.jaldebex.armorstands.trove.forge.event.ForgeEventBridge;
import me.jaldebex.armorstands.trove.forge.network.ForgeNetworkingBridge;
import me.jaldebex.armorstands.trove.forge.resource.ForgeBuiltinResourcePackBridge;
import me.jaldebex.armorstands.trove.forge.util.ForgePathAccessor;
import me.jaldebex.armorstands.trove.util.PathAccessor;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

public final class TroveForge {
  private TroveForge() {
  }

  public static void bootstrap(FMLJavaModLoadingContext context) {
    // Only the physical client counts as client; a dedicated server gets Env.SERVER.
    boolean client = FMLEnvironment.dist == Dist.CLIENT;
    Env.bootstrap(client ? Env.CLIENT : Env.SERVER);

    // The same accessor instance is published through PathAccessor and also handed to the event
    // bridge, which feeds it the server start and stop events.
    ForgePathAccessor pathAccessor = new ForgePathAccessor();
    PathAccessor.bootstrap(pathAccessor);
    new ForgeEventBridge(pathAccessor).register();
    new ForgeBuiltinResourcePackBridge().register();
    new ForgeNetworkingBridge().register(context);
    if (client) {
      ForgeKeyBindingsBridge.register();
    }

    // FMLClientSetupEvent fires only on the client, so it serves as the client start hook.
    // It is registered on the mod's bus group.
    FMLClientSetupEvent.getBus(context.getModBusGroup())
        .addListener((e) -> ClientLifecycle.dispatchStart());
  }
}
