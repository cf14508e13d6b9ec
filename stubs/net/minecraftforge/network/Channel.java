// Stand-in.
package net.minecraftforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public interface Channel {
  void send(CustomPacketPayload payload, PacketDistributor.PacketTarget target);
}
