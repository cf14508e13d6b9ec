// Stand-in: a mod file declaring one mod.
package net.minecraftforge.forgespi.language;

import java.nio.file.Path;
import java.util.List;

public record IModFileInfo(String getVersion, Path root) {
  /**
   * Forge returns IModInfo entries, not files.
   */
  public List<IModFileInfo> getMods() { return List.of(this); }
  public IModFileInfo getFile() { return this; }
  public Path findResource(String... path) { return root.resolve(String.join("/", path)); }
}
