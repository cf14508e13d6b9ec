// Stand-in.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public enum PacketDistributor {
  SERVER, PLAYER;
  public static ServerPlayer localPlayer;
  /**
   * Ignores the constant and always gives a serverbound target.
   */
  public PacketTarget noArg() { return new PacketTarget(true, localPlayer); }
  public PacketTarget with(ServerPlayer player) { return new PacketTarget(false, player); }
  public record PacketTarget(boolean serverbound, ServerPlayer player) {}
}
