// Stand-in.
package net.minecraft.commands;

import java.util.function.*;

import net.minecraft.network.chat.Component;

public record CommandSourceStack(int permissionLevel, Consumer<String> output) {
  public boolean hasPermission(int level) { return permissionLevel >= level; }
  /**
   * broadcast is ignored here; the game also notifies operators.
   */
  public void sendSuccess(Supplier<Component> message, boolean broadcast) { output.accept(message.get().getString()); }
  public void sendFailure(Component message) { output.accept("Failure: " + message.getString()); }
}
