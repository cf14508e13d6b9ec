// Stand-in.
package net.minecraft.server.packs;

import java.nio.file.Path;

public interface PathPackResources {
  record PathResourcesSupplier(Path root) {}
}
