/*
 * Wires the mod into Forge when the mod is constructed. TroveForge.bootstrap first installs the
 * platform bridges, and Networking.register runs after it. Next come listeners for command
 * registration, for dedicated-server config startup and for players starting to track armor
 * stands. Client-only setup is last.
 */
package me.jaldebex.armorstands;

import me.jaldebex.armorstands.client.ForgeClient;
import me.jaldebex.armorstands.network.Networking;
import me.jaldebex.armorstands.server.command.ArmorStandsCommand;
import me.jaldebex.armorstands.server.config.ServerSideConfig;
import me.jaldebex.armorstands.server.network.ServerNetworking;
import me.jaldebex.armorstands.trove.forge.TroveForge;

import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod("armorstands")
public final class ArmorStandsForgeMod {
  public ArmorStandsForgeMod(FMLJavaModLoadingContext context) {
    TroveForge.bootstrap(context);
    Networking.register();

    RegisterCommandsEvent.BUS.addListener((e) -> ArmorStandsCommand.register(e.getDispatcher()));
    ServerStartedEvent.BUS.addListener((e) -> {
      // Integrated (singleplayer) servers fail this check, so the server-side config is created
      // and initialised only on a dedicated server.
      if (!(e.getServer() instanceof DedicatedServer dedicatedServer)) {
        return;
      }

      ServerSideConfig.create(dedicatedServer).init();
    });
    // Runs when a player starts tracking an entity, and only acts for armor stands tracked by a
    // server-side player, who is then sent that stand's mannequin settings.
    PlayerEvent.StartTracking.BUS.addListener((e) -> {
      if (!(e.getTarget() instanceof ArmorStand armorStand)) {
        return;
      }

      if (!(e.getEntity() instanceof ServerPlayer serverPlayer)) {
        return;
      }

      ServerNetworking.sendMannequinSettings(serverPlayer, armorStand);
    });

    // ForgeClient.init is reached only on the physical client distribution.
    if (FMLEnvironment.dist.isClient()) {
      ForgeClient.init(context);
    }
  }
}
