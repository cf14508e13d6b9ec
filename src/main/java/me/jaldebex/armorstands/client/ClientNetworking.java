/*
 * Keeps the last MannequinSettings received for each entity id on the client, until clear empties
 * the map; a lookup for an id with no entry gives null.
 */
package me.jaldebex.armorstands.client;

import java.util.*;

import me.jaldebex.armorstands.network.Networking.MannequinSettings;

public final class ClientNetworking {
  private static final Map<Integer, MannequinSettings> MANNEQUIN_SETTINGS = new HashMap<>();

  public static void receive(MannequinSettings settings) {
    // A later packet for the same id replaces the earlier entry.
    MANNEQUIN_SETTINGS.put(settings.entityId(), settings);
  }

  public static MannequinSettings getMannequinSettings(int entityId) {
    return MANNEQUIN_SETTINGS.get(entityId);
  }

  public static void clear() {
    MANNEQUIN_SETTINGS.clear();
  }
}
