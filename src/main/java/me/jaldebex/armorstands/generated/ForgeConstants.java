/*
 * Compile-time string constants that describe the mod build: identifiers, versions and the target
 * loader. FULL_VERSION joins the mod version and the game version with a plus sign. The private
 * constructor prevents instances.
 */
package me.jaldebex.armorstands.generated;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unused")
public final class ForgeConstants {
  public static final @NotNull String GROUP_ID = "me.jaldebex";
  public static final @NotNull String MOD_ID = "armorstands";
  public static final @NotNull String VERSION = "3.0.4";
  public static final @NotNull String MINECRAFT_VERSION = "26.2";
  public static final @NotNull String FULL_VERSION = "3.0.4+26.2";
  public static final @NotNull String GRADLE_PLUGIN_VERSION = "0.1.0-SNAPSHOT";
  public static final @NotNull String LOADER = "forge";
  public static final @NotNull String LOADER_VERSION = "65.0.0";

  private ForgeConstants() {
  }
}
