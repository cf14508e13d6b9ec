/*
 * Turns the shared builtin resource pack registry into Forge pack repository sources. register
 * subscribes to pack-finder events and installs this object as the bridge. onRegister keeps
 * nothing, because the packs are read from BuiltinResourcePack.registrations() each time the event
 * fires. Each registration is resolved against its owning mod's file, and it is added as one pack
 * for the event's pack type only if its directory and metadata are found.
 */
package me.jaldebex.armorstands.trove.forge.resource;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

import me.jaldebex.armorstands.trove.Trove;
import me.jaldebex.armorstands.trove.resource.BuiltinResourcePack;
import me.jaldebex.armorstands.trove.resource.PackActivation;

import net.minecraft.server.packs.PackLocationInfo;
import net.minecraft.server.packs.PackSelectionConfig;
import net.minecraft.server.packs.PathPackResources;
import net.minecraft.server.packs.repository.KnownPack;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.IModFileInfo;

/**
 * Forge implementation of
 * {@link BuiltinResourcePack.Bridge}: adds every registered builtin pack
 * when {@link AddPackFindersEvent} fires.
 */
public final class ForgeBuiltinResourcePackBridge implements BuiltinResourcePack.Bridge {
  public void register() {
    AddPackFindersEvent.BUS.addListener(this::onAddPackFinders);
    BuiltinResourcePack.bootstrap(this);
  }

  @Override public void onRegister(BuiltinResourcePack.Registration registration) {
  }

  private void onAddPackFinders(AddPackFindersEvent event) {
    for (BuiltinResourcePack.Registration registration : BuiltinResourcePack.registrations()) {
      registerOne(event, registration);
    }
  }

  // Resolves resourcepacks/<id>/ inside the owning mod's file and adds it as a repository source,
  // skipping it with a warning if the mod, directory or pack metadata is missing.
  private void registerOne(AddPackFindersEvent event, BuiltinResourcePack.Registration registration) {
    IModFileInfo modFileInfo = ModList.getModFileById(registration.modId());
    if (modFileInfo == null) {
      Trove.LOGGER.warn("BuiltinResourcePack: Forge mod container '{}' not found when " +
          "registering pack '{}'; skipping.", registration.modId(), registration.id());
      return;
    }
    // The first mod listed in the file supplies the version recorded in the KnownPack entry, even
    // when the file holds several mods.
    String version = modFileInfo.getMods().getFirst().getVersion().toString();

    // Only the id's path is used, not its namespace; for example, an id with path skins resolves
    // to resourcepacks/skins inside the mod file.
    Path packRoot = modFileInfo.getFile().findResource("resourcepacks", registration.id().getPath());
    if (!Files.isDirectory(packRoot)) {
      Trove.LOGGER.warn("BuiltinResourcePack: pack directory 'resourcepacks/{}/' not found " +
          "in mod '{}'; skipping.", registration.id().getPath(), registration.modId());
      return;
    }

    // The location id is "mod/" followed by the full id including its namespace, for example
    // mod/armorstands:skins, and the same string names the KnownPack under the forge namespace
    // along with the mod version.
    PackLocationInfo locationInfo = new PackLocationInfo("mod/" + registration.id(),
        registration.packName(), PackSource.DEFAULT,
        Optional.of(new KnownPack("forge", "mod/" + registration.id(), version)));
    PathPackResources.PathResourcesSupplier supplier = new PathPackResources.PathResourcesSupplier(packRoot);
    // ALWAYS_ENABLED makes the pack required and any other activation leaves it optional; the pack
    // is placed at the top of the order and is not fixed in position.
    PackSelectionConfig selectionConfig = new PackSelectionConfig(
        registration.activation() == PackActivation.ALWAYS_ENABLED,
        Pack.Position.TOP,
        false);
    Pack pack = Pack.readMetaAndCreate(locationInfo, supplier,
        event.getPackType(), selectionConfig);
    if (pack == null) {
      Trove.LOGGER.warn("BuiltinResourcePack: pack metadata for '{}' at " +
          "'resourcepacks/{}/' is missing or invalid; skipping.",
          registration.id(), registration.id().getPath());
      return;
    }

    // The pack is built once per event, and this source hands that same instance to the consumer
    // each time the repository asks it for packs.
    event.addRepositorySource((packConsumer) -> packConsumer.accept(pack));
  }
}
