// Stand-in.
package net.minecraft.server.dedicated;

import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;

public record DedicatedServer(Path worldDir) implements MinecraftServer {}
