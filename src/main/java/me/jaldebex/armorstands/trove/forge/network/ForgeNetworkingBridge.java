/*
 * Collects client-to-server and server-to-client payload registrations as the shared networking
 * layer reports them, and turns them into one Forge channel once common setup runs. register
 * stores the mod id, installs this object as the shared bridge and schedules buildChannel. The
 * send methods go through the channel field, which is null until buildChannel has run, so sending
 * requires common setup to have happened.
 */
package me.jaldebex.armorstands.trove.forge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import me.jaldebex.armorstands.trove.network.TroveNetworking;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.Channel;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.payload.PayloadFlow;

/**
 * Forge implementation of {@link TroveNetworking.Bridge}.
 *
 * <p>Registrations are buffered until {@link FMLCommonSetupEvent}, then added to a single optional payload
 * channel named {@code <modId>:main}; the resulting {@link Channel} is used in {@link #sendToServer} /
 * {@link #sendToClient}.
 *
 * <p>Handlers pass the payload on through {@code context.enqueueWork(...)} and mark the packet handled with
 * {@code context.setPacketHandled(true)}.
 */
public final class ForgeNetworkingBridge implements TroveNetworking.Bridge {
  private final List<TroveNetworking.C2SRegistration<?>> pendingC2S = new ArrayList<>();
  private final List<TroveNetworking.S2CRegistration<?>> pendingS2C = new ArrayList<>();
  /**
   * Written once by buildChannel and read by the send methods; volatile makes the written
   * reference visible to whichever thread later sends.
   */
  private volatile Channel channel;
  private volatile String modId;

  public void register(FMLJavaModLoadingContext context) {
    this.modId = context.getContainer().getModId();
    TroveNetworking.bootstrap(this);
    FMLCommonSetupEvent.getBus(context.getModBusGroup()).addListener((e) -> buildChannel());
  }

  @Override public void sendToServer(CustomPacketPayload payload) {
    this.channel.send(payload, PacketDistributor.SERVER.noArg());
  }

  @Override public void sendToClient(ServerPlayer player, CustomPacketPayload payload) {
    this.channel.send(payload, PacketDistributor.PLAYER.with(player));
  }

  /**
   * buildChannel reads the pending lists a single time, so only registrations made before common
   * setup end up in the channel.
   */
  @Override public <T extends CustomPacketPayload> void onRegisterC2S(TroveNetworking.C2SRegistration<T> registration) {
    this.pendingC2S.add(registration);
  }

  @Override public <T extends CustomPacketPayload> void onRegisterS2C(TroveNetworking.S2CRegistration<T> registration) {
    this.pendingS2C.add(registration);
  }

  private void buildChannel() {
    // For example, a mod id of armorstands gives the channel id armorstands:main; optional() means
    // the remote side is not required to have this channel.
    Identifier channelId = Identifier.fromNamespaceAndPath(this.modId, "main");
    PayloadFlow<RegistryFriendlyByteBuf, CustomPacketPayload> flow = ChannelBuilder.named(channelId)
        .optional()
        .payloadChannel()
        .play()
        .serverbound();

    // Server-bound types are added first. clientbound() then switches the flow's direction so that
    // the later adds are client-bound, and building that flow yields one channel that carries both
    // directions.
    for (TroveNetworking.C2SRegistration<?> reg : this.pendingC2S) {
      addC2S(flow, reg);
    }
    PayloadFlow<RegistryFriendlyByteBuf, CustomPacketPayload> clientFlow = flow.clientbound();
    for (TroveNetworking.S2CRegistration<?> reg : this.pendingS2C) {
      addS2C(clientFlow, reg);
    }

    this.channel = clientFlow.build();
  }

  private static <T extends CustomPacketPayload> void addC2S(
      PayloadFlow<RegistryFriendlyByteBuf, CustomPacketPayload> flow, TroveNetworking.C2SRegistration<T> reg) {
    // context.getSender() is read inside the queued task, so the handler receives the player who
    // sent the packet. The packet is marked handled at once, before the queued work has run.
    BiConsumer<T, CustomPayloadEvent.Context> handler = (payload, context) -> {
      context.enqueueWork(() -> reg.handler().handle(payload, context.getSender()));
      context.setPacketHandled(true);
    };
    flow.add(reg.type(), reg.codec(), handler);
  }

  private static <T extends CustomPacketPayload> void addS2C(
      PayloadFlow<RegistryFriendlyByteBuf, CustomPacketPayload> flow, TroveNetworking.S2CRegistration<T> reg) {
    // Unlike the server-bound handler, no sender is passed, since client-bound packets come from
    // the server.
    BiConsumer<T, CustomPayloadEvent.Context> handler = (payload, context) -> {
      context.enqueueWork(() -> reg.handler().handle(payload));
      context.setPacketHandled(true);
    };
    flow.add(reg.type(), reg.codec(), handler);
  }
}
