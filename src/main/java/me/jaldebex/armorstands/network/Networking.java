/*
 * Defines the MannequinSettings payload and registers it with TroveNetworking, so a received
 * packet is decoded by CODEC and handed to ClientNetworking.receive. The codec writes the entity
 * id as a four-byte int and then the invulnerable flag. The decoder must read them in that same
 * order, or the fields come back scrambled.
 */
package me.jaldebex.armorstands.network;

import me.jaldebex.armorstands.client.ClientNetworking;
import me.jaldebex.armorstands.generated.ForgeConstants;
import me.jaldebex.armorstands.trove.network.TroveNetworking;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public final class Networking {
  public static void register() {
    // Must run after TroveNetworking.bootstrap, because registerS2C calls straight into the
    // bridge.
    TroveNetworking.registerS2C(
        new TroveNetworking.S2CRegistration<>(MannequinSettings.TYPE, MannequinSettings.CODEC, ClientNetworking::receive));
  }

  // Server-side state of one armor stand that the game does not send to clients.
  public record MannequinSettings(int entityId, boolean invulnerable) implements CustomPacketPayload {
    public static final Type<MannequinSettings> TYPE =
        new Type<>(Identifier.fromNamespaceAndPath(ForgeConstants.MOD_ID, "mannequin_settings"));
    public static final StreamCodec<RegistryFriendlyByteBuf, MannequinSettings> CODEC = StreamCodec.of(
        (buf, settings) -> {
          buf.writeInt(settings.entityId());
          buf.writeBoolean(settings.invulnerable());
        },
        (buf) -> new MannequinSettings(buf.readInt(), buf.readBoolean()));

    @Override public Type<MannequinSettings> type() {
      return TYPE;
    }
  }
}
