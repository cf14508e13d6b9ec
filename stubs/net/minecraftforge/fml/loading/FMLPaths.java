// Stand-in.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
  GAMEDIR, CONFIGDIR;
  public static Path gameDir;
  public Path get() { return this == GAMEDIR ? gameDir : gameDir.resolve("config"); }
}
