/*
 * Starts the game through net.minecraft.server.Main as a client, and in the second class as a
 * dedicated server. It then checks what reaches the mod's listeners, the client settings cache,
 * the reload command and the config file. Each class starts its game once in a temporary
 * directory, and its tests share that game and the static HEARD list. For that reason, assertions
 * look at HEARD's first or last entries, not its whole contents.
 */
package me.jaldebex.armorstands;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import me.jaldebex.armorstands.client.ClientNetworking;
import me.jaldebex.armorstands.network.Networking.MannequinSettings;
import me.jaldebex.armorstands.trove.client.KeyBindings;
import me.jaldebex.armorstands.trove.event.*;
import me.jaldebex.armorstands.trove.network.TroveNetworking;
import me.jaldebex.armorstands.trove.resource.*;
import me.jaldebex.armorstands.trove.util.PathAccessor;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.Main;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.IModFileInfo;
import net.minecraftforge.network.PacketDistributor;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class SinglePlayerTest {
  static final List<Object> HEARD = new ArrayList<>();
  static final KeyMapping EARLY = new KeyMapping();
  @TempDir static Path gameDir;

  @BeforeAll static void start() throws Exception {
    ClientLifecycle.START.add(() -> HEARD.add("client start"));
    ClientLifecycle.STOP.add(() -> HEARD.add("client stop"));
    // Records the world path on attach and, on detach, whether the world is still accessible,
    // which the session test expects to be false.
    PathAccessor.WORLD_DIR_ATTACHED.add(() -> HEARD.add(PathAccessor.get().getWorldDir()));
    PathAccessor.WORLD_DIR_DETACHED.add(() -> HEARD.add(PathAccessor.get().isWorldDirAccessible()));
    ServerLifecycle.SERVER_STARTED.add((server) -> HEARD.add("server started"));
    // Registered before Main.start, when no registrar exists yet, so EARLY has to reach the event
    // through KeyBindings' pending list.
    KeyBindings.register(EARLY);
    Main.start(Dist.CLIENT, gameDir);
    // Adds a mod file with id packs rooted in the game directory, whose resourcepacks folder the
    // pack test fills.
    ModList.FILES.put("packs", new IModFileInfo("1", gameDir));
  }

  @Test void keyMappingsReachTheEventBeforeAndAfterItFires() {
    KeyMapping late = new KeyMapping();
    KeyBindings.register(late);
    assertEquals(List.of(EARLY, late), Main.KEY_MAPPINGS);
  }

  @Test void screenInitReachesListenersAndAHandledKeyCancelsThePress() {
    Screen screen = new Screen();
    ScreenLifecycle.AFTER_INIT.add(HEARD::add);
    // Handles only key 1, so that press is cancelled and the press of key 2 is not.
    ScreenInput.KEY_PRESSED.add((s, key) -> key.key() == 1);
    ScreenEvent.Init.Post.BUS.post(new ScreenEvent.Init.Post(screen));
    assertSame(screen, HEARD.getLast());
    assertTrue(ScreenEvent.KeyPressed.Pre.BUS.post(new ScreenEvent.KeyPressed.Pre(screen, new KeyEvent(1))));
    assertFalse(ScreenEvent.KeyPressed.Pre.BUS.post(new ScreenEvent.KeyPressed.Pre(screen, new KeyEvent(2))));
  }

  @Test void trackedArmorStandsSendTheirSettingsToTheClient() {
    ArmorStand plain = Main.spawn(false);
    ArmorStand invulnerable = Main.spawn(true);
    // Tracking each stand must leave its id and flag in the client cache; the two ids differ
    // because each new entity takes the next number.
    assertEquals(new MannequinSettings(plain.getId(), false), ClientNetworking.getMannequinSettings(plain.getId()));
    assertEquals(new MannequinSettings(invulnerable.getId(), true), ClientNetworking.getMannequinSettings(invulnerable.getId()));
    assertFalse(Files.exists(gameDir.resolve("world/serverconfig")));
  }

  @Test void aPayloadSentToTheServerReachesItsHandlerWithTheSender() {
    TroveNetworking.registerC2S(
        new TroveNetworking.C2SRegistration<>(MannequinSettings.TYPE, MannequinSettings.CODEC, (payload, sender) -> HEARD.add(sender)));
    FMLCommonSetupEvent.getBus(Main.MOD_BUS).post(new FMLCommonSetupEvent());
    TroveNetworking.sendToServer(new MannequinSettings(1, true));
    assertSame(PacketDistributor.localPlayer, HEARD.getLast());
  }

  @Test void reloadFailsWithoutServerSideConfig() {
    List<String> answers = new ArrayList<>();
    // Level 4 passes the level-2 check, so the 0 and the Failure prefix come from the missing
    // config.
    assertEquals(0, Main.command("armorstands reload", 4, answers::add));
    assertTrue(answers.getFirst().startsWith("Failure"));
  }

  @Test void theSessionRunsClientAndWorldListenersAndLoggingOutForgetsTheSettings() {
    ArmorStand armorStand = Main.spawn(true);
    Main.stop();
    // Startup order: client start, then the absolute world path on attach, then server started.
    assertEquals(List.of("client start", gameDir.resolve("world").toAbsolutePath(), "server started"), HEARD.subList(0, 3));
    // Stopping ends with the world reported not accessible, then client stop.
    assertEquals(List.of(false, "client stop"), HEARD.subList(HEARD.size() - 2, HEARD.size()));
    // ForgeClient's logout listener emptied the settings cache.
    assertNull(ClientNetworking.getMannequinSettings(armorStand.getId()));
  }

  @Test void aBuiltinPackIsAddedFromItsModFileUnlessModDirOrMetadataIsMissing() throws Exception {
    Files.writeString(Files.createDirectories(gameDir.resolve("resourcepacks/dark")).resolve("pack.mcmeta"), "{\"pack\": {}}");
    Files.writeString(Files.createDirectories(gameDir.resolve("resourcepacks/bad")).resolve("pack.mcmeta"), "{}");
    // The cases are a valid pack, an unknown mod id, a missing folder and a pack.mcmeta without a
    // pack object, each registered with both activations.
    for (String[] pack : new String[][] {{"packs", "dark"}, {"unknown", "dark"}, {"packs", "absent"}, {"packs", "bad"}}) {
      for (PackActivation activation : PackActivation.values()) {
        BuiltinResourcePack.register(pack[0], Identifier.fromNamespaceAndPath(pack[0], pack[1]), Component.literal(pack[1]), activation);
      }
    }
    List<String> added = new ArrayList<>();
    AddPackFindersEvent.BUS.post(new AddPackFindersEvent(PackType.CLIENT_RESOURCES, (pack) -> added.add(
        pack.location().id() + " required=" + pack.selection().required() + " fixed=" + pack.selection().fixedPosition())));
    // Only the valid pack is added, as mod/packs:dark: once required for ALWAYS_ENABLED and once
    // not for DEFAULT_ENABLED, never at a fixed position.
    assertEquals(List.of("mod/packs:dark required=true fixed=false", "mod/packs:dark required=false fixed=false"), added);
  }
}

class DedicatedServerTest {
  @TempDir static Path gameDir;

  @BeforeAll static void start() throws Exception {
    Main.start(Dist.DEDICATED_SERVER, gameDir);
  }

  @Test void configDefaultsToSendingAndReloadAtLevelTwoCanTurnItOff() throws Exception {
    Path config = gameDir.resolve("world/serverconfig/armorstands-server.properties");
    // Startup wrote the default file, so the spawned stand's settings still reach the cache.
    assertTrue(Files.readString(config).contains("sendMannequinSettings=true"));
    assertNotNull(ClientNetworking.getMannequinSettings(Main.spawn(false).getId()));
    Files.writeString(config, "sendMannequinSettings=false");
    List<String> answers = new ArrayList<>();
    // Level 1 is below the required 2, so the dispatcher gives 0 and writes no answer.
    assertEquals(0, Main.command("armorstands reload", 1, answers::add));
    assertEquals(1, Main.command("armorstands reload", 2, answers::add));
    assertEquals(List.of("Server-side config reloaded."), answers);
    // The reload read false, so a new stand's settings are no longer sent.
    assertNull(ClientNetworking.getMannequinSettings(Main.spawn(false).getId()));
  }
}
