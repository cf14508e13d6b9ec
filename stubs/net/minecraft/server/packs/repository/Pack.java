// Stand-in.
package net.minecraft.server.packs.repository;

import java.io.IOException;
import java.nio.file.Files;

import com.google.gson.JsonParser;
import net.minecraft.server.packs.*;

public record Pack(PackLocationInfo location, PackSelectionConfig selection) {
  public enum Position { TOP }

  public static Pack readMetaAndCreate(PackLocationInfo location, PathPackResources.PathResourcesSupplier resources,
      PackType type, PackSelectionConfig selection) {
    try {
      String meta = Files.readString(resources.root().resolve("pack.mcmeta"));
      // Only requires a pack object; the game also reads the description and pack format.
      return JsonParser.parseString(meta).getAsJsonObject().getAsJsonObject("pack") == null ? null
          : new Pack(location, selection);
    } catch (IOException | RuntimeException e) { return null; }
  }
}
