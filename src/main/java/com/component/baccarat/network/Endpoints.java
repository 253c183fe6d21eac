/*
 * Fixed string constants for the baccarat game: a game id and a room parameter that starts with
 * '&', so it appends after an existing query string.
 */
package com.component.baccarat.network;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class Endpoints {
    public static final int $stable = 0;
    public static final Endpoints INSTANCE = new Endpoints();

    public static final String GAME_ID = "bacca_77778";
    public static final String ROOM_WSS_HOST = "&room_id=baccarat_77778";

    private Endpoints() {
    }
}
