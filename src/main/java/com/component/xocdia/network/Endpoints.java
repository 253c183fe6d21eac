/*
 * Holds fixed identifiers for this game: a game id, and a query-string fragment that starts with &
 * and sets room_id.
 */
package com.component.xocdia.network;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
    parameters = 1
)
public final class Endpoints {
  public static final Endpoints INSTANCE = new Endpoints();

  public static final int $stable = 0;

  public static final String GAME_ID = "xd_77786";

  public static final String ROOM_WSS_HOST = "&room_id=xocdia_77786";

  /**
   * Private, so INSTANCE stays the only instance.
   */
  private Endpoints() {
  }
}
