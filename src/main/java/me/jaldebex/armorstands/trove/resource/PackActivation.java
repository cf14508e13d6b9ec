/*
 * Two ways a built-in pack is switched on: ALWAYS_ENABLED makes the pack required, and
 * DEFAULT_ENABLED does not.
 */
package me.jaldebex.armorstands.trove.resource;

public enum PackActivation {
  ALWAYS_ENABLED, DEFAULT_ENABLED
}
