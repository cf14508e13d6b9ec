/*
 * Holds the shared SLF4J logger named Trove.
 */
package me.jaldebex.armorstands.trove;

import org.slf4j.*;

public final class Trove {
  public static final Logger LOGGER = LoggerFactory.getLogger("Trove");
}
