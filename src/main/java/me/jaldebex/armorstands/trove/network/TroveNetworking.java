/*
 * Gives mod code one place to register and send custom payloads, forwarding each call unchanged to
 * the Bridge set by bootstrap, whose implementation does the actual transport. A registration
 * pairs a payload type with its stream codec and a handler. C2S handlers also receive the sending
 * player, while S2C handlers get only the payload. Any call before bootstrap throws
 * NullPointerException, because bridge is still null.
 */
package me.jaldebex.armorstands.trove.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public final class TroveNetworking {
  private static Bridge bridge;

  public static void bootstrap(Bridge bridge) {
    TroveNetworking.bridge = bridge;
  }

  public static void registerC2S(C2SRegistration<?> registration) {
    bridge.onRegisterC2S(registration);
  }

  /**
   * Nothing is stored here, so a bridge set by a later bootstrap never sees registrations made
   * before it.
   */
  public static void registerS2C(S2CRegistration<?> registration) {
    bridge.onRegisterS2C(registration);
  }

  public static void sendToServer(CustomPacketPayload payload) {
    bridge.sendToServer(payload);
  }

  public static void sendToClient(ServerPlayer player, CustomPacketPayload payload) {
    bridge.sendToClient(player, payload);
  }

  public interface Bridge {
    void sendToServer(CustomPacketPayload payload);

    void sendToClient(ServerPlayer player, CustomPacketPayload payload);

    <T extends CustomPacketPayload> void onRegisterC2S(C2SRegistration<T> registration);

    <T extends CustomPacketPayload> void onRegisterS2C(S2CRegistration<T> registration);
  }

  public interface C2SHandler<T> {
    void handle(T payload, ServerPlayer sender);
  }

  public interface S2CHandler<T> {
    void handle(T payload);
  }

  public record C2SRegistration<T extends CustomPacketPayload>(CustomPacketPayload.Type<T> type,
      StreamCodec<RegistryFriendlyByteBuf, T> codec, C2SHandler<T> handler) {
  }

  public record S2CRegistration<T extends CustomPacketPayload>(CustomPacketPayload.Type<T> type,
      StreamCodec<RegistryFriendlyByteBuf, T> codec, S2CHandler<T> handler) {
  }
}
