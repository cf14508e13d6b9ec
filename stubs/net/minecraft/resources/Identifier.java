// Stand-in.
package net.minecraft.resources;

public record Identifier(String getNamespace, String getPath) {
  public static Identifier fromNamespaceAndPath(String namespace, String path) {
    // No character checks here, unlike the game's Identifier.
    return new Identifier(namespace, path);
  }
  @Override public String toString() { return getNamespace + ":" + getPath; }
}
