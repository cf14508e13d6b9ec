// Stand-in: a line whose words name no command that the source may run gives 0.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
  private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

  public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

  /**
   * Returns 0 for an unknown or forbidden command, where Brigadier throws CommandSyntaxException.
   */
  public int execute(String input, S source) {
    LiteralArgumentBuilder<S> node = root;
    for (String word : input.split(" ")) {
      node = node.children.get(word);
      if (node == null || !node.requirement.test(source)) {
        return 0;
      }
    }
    return node.command == null ? 0 : node.command.run(new CommandContext<>(source));
  }
}
