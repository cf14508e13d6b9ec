// Stand-in.
package net.minecraft.world.entity;

public class Entity {
  private static int lastId;
  /**
   * Plain int counter, where Minecraft's Entity uses an AtomicInteger.
   */
  private final int id = ++lastId;
  private boolean invulnerable;
  public int getId() { return id; }
  public boolean isInvulnerable() { return invulnerable; }
  public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }
}
