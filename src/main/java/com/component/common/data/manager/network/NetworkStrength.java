package com.component.common.data.manager.network;

import cd.a_2;

import com.bumptech.glide.e;

/**
 * Levels run from 0 for ULTRA to 3 for LOW, so a lower level means a stronger connection.
 */
public enum NetworkStrength {
  ULTRA(0),
  HIGH(1),
  MEDIUM(2),
  LOW(3);

  private static final a_2 $ENTRIES = e.k(NetworkStrength.values());

  private final int level;

  NetworkStrength(int level) {
    this.level = level;
  }

  public final int getLevel() {
    return level;
  }

  public static a_2 getEntries() {
    return $ENTRIES;
  }
}
