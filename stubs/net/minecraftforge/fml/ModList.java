// Stand-in.
package net.minecraftforge.fml;

import java.util.*;

import net.minecraftforge.forgespi.language.IModFileInfo;

public final class ModList {
  public static final Map<String, IModFileInfo> FILES = new HashMap<>();
  /**
   * Static here, while Forge reaches it through ModList.get().
   */
  public static IModFileInfo getModFileById(String modId) { return FILES.get(modId); }
}
