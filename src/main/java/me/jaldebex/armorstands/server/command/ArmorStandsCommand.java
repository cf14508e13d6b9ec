/*
 * Registers a reload subcommand under the mod-id command for sources of permission level 2 or
 * higher. It re-reads the server-side config file and returns 1 with a message to the source. When
 * ServerSideConfig.create was never called, it returns 0 with a failure message instead.
 */
package me.jaldebex.armorstands.server.command;

import com.mojang.brigadier.*;

import me.jaldebex.armorstands.generated.ForgeConstants;
import me.jaldebex.armorstands.server.config.ServerSideConfig;

import net.minecraft.commands.*;
import net.minecraft.network.chat.Component;

public final class ArmorStandsCommand {
  public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
    dispatcher.register(Commands.literal(ForgeConstants.MOD_ID)
        .requires((source) -> source.hasPermission(2))
        .then(Commands.literal("reload").executes((context) -> {
          ServerSideConfig config = ServerSideConfig.get();
          if (config == null) {
            context.getSource().sendFailure(Component.literal("No server-side config to reload."));
            return 0;
          }

          // init throws UncheckedIOException when the file cannot be created or read, so no
          // success message is sent in that case.
          config.init();
          context.getSource().sendSuccess(() -> Component.literal("Server-side config reloaded."), true);
          return Command.SINGLE_SUCCESS;
        })));
  }
}
