/*
 * Holds the settings read from serverconfig/armorstands-server.properties in the world folder: one
 * flag deciding whether mannequin settings go to clients. create makes the single shared instance
 * for a dedicated server, and get returns it, or null before create. init must run after create
 * and again for each reload, because the flag stays false until the file has been read.
 */
package me.jaldebex.armorstands.server.config;

import java.io.*;
import java.nio.file.*;
import java.util.Properties;

import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.world.level.storage.LevelResource;

public final class ServerSideConfig {
  private static ServerSideConfig instance;

  private final Path file;
  private boolean sendMannequinSettings;

  private ServerSideConfig(Path file) {
    this.file = file;
  }

  public static ServerSideConfig create(DedicatedServer server) {
    instance = new ServerSideConfig(server.getWorldPath(LevelResource.ROOT)
        .resolve("serverconfig/armorstands-server.properties"));
    return instance;
  }

  public static ServerSideConfig get() {
    return instance;
  }

  public void init() {
    Properties properties = new Properties();
    try {
      // A missing file is written with the default, and its folders are created, before reading;
      // an existing file is left as it is.
      if (Files.notExists(this.file)) {
        Files.createDirectories(this.file.getParent());
        Files.writeString(this.file, "sendMannequinSettings=true\n");
      }
      properties.load(new StringReader(Files.readString(this.file)));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    // An absent key gives true; any value other than true, ignoring case, gives false.
    this.sendMannequinSettings = Boolean.parseBoolean(properties.getProperty("sendMannequinSettings", "true"));
  }

  public boolean sendMannequinSettings() {
    return this.sendMannequinSettings;
  }
}
