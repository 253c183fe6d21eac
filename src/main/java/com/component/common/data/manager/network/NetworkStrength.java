/*
 * Four network quality tiers, each carrying an integer level that rises as quality drops, from
 * ULTRA at 0 to LOW at 3.
 */
package com.component.common.data.manager.network;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum NetworkStrength {
  ULTRA(0),
  HIGH(1),
  MEDIUM(2),
  LOW(3);

  /**
   * Built once so getEntries returns the same list on every call.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(NetworkStrength.values());

  private final int level;

  NetworkStrength(int level) {
    this.level = level;
  }

  public final int getLevel() {
    return level;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
