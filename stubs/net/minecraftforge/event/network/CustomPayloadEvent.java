// Stand-in.
package net.minecraftforge.event.network;

import net.minecraft.server.level.ServerPlayer;

public interface CustomPayloadEvent {
  record Context(ServerPlayer getSender) {
    /**
     * Runs the work at once, whereas Forge queues it.
     */
    public void enqueueWork(Runnable work) { work.run(); }
    public void setPacketHandled(boolean handled) {}
  }
}
