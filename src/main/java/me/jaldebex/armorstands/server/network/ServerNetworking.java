/*
 * Sends one armor stand's entity id and invulnerable flag to a player through TroveNetworking,
 * unless a loaded server-side config turns sending off.
 */
package me.jaldebex.armorstands.server.network;

import me.jaldebex.armorstands.network.Networking.MannequinSettings;
import me.jaldebex.armorstands.server.config.ServerSideConfig;
import me.jaldebex.armorstands.trove.network.TroveNetworking;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.decoration.ArmorStand;

public final class ServerNetworking {
  public static void sendMannequinSettings(ServerPlayer player, ArmorStand armorStand) {
    ServerSideConfig config = ServerSideConfig.get();
    // Without a config, as when create was never called, the packet is still sent.
    if (config != null && !config.sendMannequinSettings()) {
      return;
    }

    TroveNetworking.sendToClient(player, new MannequinSettings(armorStand.getId(), armorStand.isInvulnerable()));
  }
}
