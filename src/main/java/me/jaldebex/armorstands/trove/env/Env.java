/*
 * Holds the running side, client or server; get gives null before bootstrap.
 */
package me.jaldebex.armorstands.trove.env;

public enum Env {
  CLIENT, SERVER;

  private static Env current;

  public static void bootstrap(Env env) {
    current = env;
  }

  public static Env get() {
    return current;
  }
}
