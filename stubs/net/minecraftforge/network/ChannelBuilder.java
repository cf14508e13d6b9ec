// Stand-in.
package net.minecraftforge.network;

import java.util.HashMap;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraftforge.network.payload.PayloadFlow;

public final class ChannelBuilder {
  /**
   * Ignores the name, while Forge names the channel by it.
   */
  public static PayloadFlow<RegistryFriendlyByteBuf, CustomPacketPayload> named(Identifier name) {
    return new PayloadFlow<>(new HashMap<>(), true);
  }
}
