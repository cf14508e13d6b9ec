/*
 * Stores built-in resource pack registrations in the list that registrations returns, and reports
 * each one to the Bridge as it arrives. Calling register before bootstrap adds the entry and then
 * throws NullPointerException on the null bridge.
 */
package me.jaldebex.armorstands.trove.resource;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public final class BuiltinResourcePack {
  private static final List<Registration> REGISTRATIONS = new ArrayList<>();
  private static Bridge bridge;

  public static void bootstrap(Bridge bridge) {
    BuiltinResourcePack.bridge = bridge;
  }

  public static void register(String modId, Identifier id, Component packName, PackActivation activation) {
    Registration registration = new Registration(modId, id, packName, activation);
    REGISTRATIONS.add(registration);
    bridge.onRegister(registration);
  }

  public static List<Registration> registrations() {
    return REGISTRATIONS;
  }

  public interface Bridge {
    void onRegister(Registration registration);
  }

  public record Registration(String modId, Identifier id, Component packName, PackActivation activation) {
  }
}
