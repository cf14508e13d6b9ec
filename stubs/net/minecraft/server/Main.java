// Stand-in for the game and Forge's loader. Arguments: --dist client|server <game dir>
package net.minecraft.server;

import java.nio.file.*;
import java.util.*;
import java.util.function.Consumer;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.client.KeyMapping;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.*;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.forgespi.language.IModFileInfo;
import net.minecraftforge.network.PacketDistributor;

public final class Main {
  public static final BusGroup MOD_BUS = new BusGroup();
  public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
  private static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();

  /**
   * Unlike the game's server Main, args[1] chooses client or dedicated server, and console lines
   * spawn armor stands or run commands until stop.
   */
  public static void main(String[] args) throws Exception {
    start(args[1].equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER, Path.of(args[2]));
    Scanner console = new Scanner(System.in);
    for (String line; console.hasNextLine() && !(line = console.nextLine()).equals("stop"); ) {
      if (line.startsWith("spawn")) {
        spawn(line.equals("spawn invulnerable"));
      } else if (line.startsWith("/") && command(line.substring(1), 4, System.out::println) == 0) {
        System.out.println("Failed: " + line);
      }
    }
    stop();
  }

  public static void start(Dist dist, Path gameDir) throws Exception {
    FMLEnvironment.dist = dist;
    FMLPaths.gameDir = gameDir.toAbsolutePath();
    Path modFile = Path.of(Main.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
    String version = Files.readString(modFile.resolve("META-INF/mods.toml")).replaceAll("(?s).*version=\"(.*?)\".*", "$1");
    Class<?> modClass = null;
    // Forge takes the mod id from mods.toml; here the last loaded class carrying @Mod supplies it.
    try (var files = Files.walk(modFile)) {
      for (Path file : files.filter((f) -> f.toString().endsWith(".class")).toList()) {
        String name = modFile.relativize(file).toString().replace(".class", "").replace('/', '.');
        Class<?> type = Class.forName(name, false, Main.class.getClassLoader());
        modClass = type.isAnnotationPresent(Mod.class) ? type : modClass;
      }
    }
    String modId = modClass.getAnnotation(Mod.class).value();
    ModList.FILES.put(modId, new IModFileInfo(version, modFile));
    modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(modId, MOD_BUS));
    System.out.println("Loaded " + modId + " " + version + " on " + dist);

    FMLCommonSetupEvent.getBus(MOD_BUS).post(new FMLCommonSetupEvent());
    if (dist.isClient()) {
      RegisterKeyMappingsEvent.BUS.post(new RegisterKeyMappingsEvent(KEY_MAPPINGS));
      FMLClientSetupEvent.getBus(MOD_BUS).post(new FMLClientSetupEvent());
    }
    AddPackFindersEvent.BUS.post(new AddPackFindersEvent(PackType.CLIENT_RESOURCES,
        (pack) -> System.out.println("Pack added: " + pack.location().id())));
    Path worldDir = gameDir.resolve("world");
    MinecraftServer server = dist.isClient() ? () -> worldDir : new DedicatedServer(worldDir);
    ServerAboutToStartEvent.BUS.post(new ServerAboutToStartEvent(server));
    RegisterCommandsEvent.BUS.post(new RegisterCommandsEvent(COMMANDS));
    ServerStartedEvent.BUS.post(new ServerStartedEvent(server));
    PacketDistributor.localPlayer = new ServerPlayer();
  }

  public static ArmorStand spawn(boolean invulnerable) {
    ArmorStand armorStand = new ArmorStand();
    armorStand.setInvulnerable(invulnerable);
    System.out.println("Armor stand " + armorStand.getId() + " spawned");
    // Tracking starts at spawn, not when the stand comes into a player's range as in the game.
    PlayerEvent.StartTracking.BUS.post(new PlayerEvent.StartTracking(PacketDistributor.localPlayer, armorStand));
    return armorStand;
  }

  public static int command(String line, int permissionLevel, Consumer<String> output) {
    return COMMANDS.execute(line, new CommandSourceStack(permissionLevel, output));
  }

  public static void stop() {
    ServerStoppedEvent.BUS.post(new ServerStoppedEvent());
    // LoggingOut fires here on a dedicated server too; Forge fires it only on a client.
    ClientPlayerNetworkEvent.LoggingOut.BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
    GameShuttingDownEvent.BUS.post(new GameShuttingDownEvent());
  }
}
