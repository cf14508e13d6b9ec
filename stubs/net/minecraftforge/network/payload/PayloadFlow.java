// Stand-in: a send encodes, decodes and runs the other side's handler, in this one process.
package net.minecraftforge.network.payload;

import java.util.*;
import java.util.function.BiConsumer;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.network.Channel;

public record PayloadFlow<B, T>(Map<List<Object>, BiConsumer<Object, ServerPlayer>> receivers, boolean toServer) {
  public PayloadFlow<B, T> optional() { return this; }
  public PayloadFlow<B, T> payloadChannel() { return this; }
  public PayloadFlow<B, T> play() { return this; }
  public PayloadFlow<B, T> serverbound() { return this; }
  public PayloadFlow<B, T> clientbound() { return new PayloadFlow<>(receivers, false); }

  @SuppressWarnings("unchecked")
  public <P> PayloadFlow<B, T> add(CustomPacketPayload.Type<P> type, StreamCodec<RegistryFriendlyByteBuf, P> codec,
      BiConsumer<P, CustomPayloadEvent.Context> handler) {
    // Encodes, decodes and runs the handler in this process, where Forge sends over the
    // connection.
    receivers.put(List.of(toServer, type), (payload, sender) -> {
      RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
      codec.encoder().accept(buf, (P) payload);
      P received = codec.decoder().apply(buf.flip());
      System.out.println("Payload delivered: " + received);
      handler.accept(received, new CustomPayloadEvent.Context(sender));
    });
    return this;
  }

  public Channel build() {
    // A payload type that was not added throws here, and clientbound deliveries get a null sender.
    return (payload, target) -> Objects.requireNonNull(receivers.get(List.of(target.serverbound(), payload.type())),
        "payload not registered").accept(payload, target.serverbound() ? target.player() : null);
  }
}
