// Stand-in.
package net.minecraft.server;

import java.nio.file.Path;

import net.minecraft.world.level.storage.LevelResource;

public interface MinecraftServer {
  Path worldDir();

  default Path getWorldPath(LevelResource resource) { return worldDir().resolve(resource.path()); }
}
