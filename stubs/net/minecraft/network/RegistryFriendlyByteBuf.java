// Stand-in.
package net.minecraft.network;

import java.nio.ByteBuffer;

public class RegistryFriendlyByteBuf {
  /**
   * Fixed at 1024 bytes, and reading needs flip, unlike the game's growable buffer.
   */
  private final ByteBuffer bytes = ByteBuffer.allocate(1024);
  public void writeInt(int value) { bytes.putInt(value); }
  public int readInt() { return bytes.getInt(); }
  public void writeBoolean(boolean value) { bytes.put((byte) (value ? 1 : 0)); }
  public boolean readBoolean() { return bytes.get() != 0; }
  public RegistryFriendlyByteBuf flip() { bytes.flip(); return this; }
}
