package com.app.native_bridge;

/**
  Convenience class that offers access to Android Resources by their IDs.
 */
public final class R {
  private R() { }
}
