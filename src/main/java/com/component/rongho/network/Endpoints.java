/*
 * Holds fixed identifiers for one game and its room as public constants on a singleton that no
 * other class can instantiate.
 */
package com.component.rongho.network;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class Endpoints {
    public static final int $stable = 0;
    public static final String GAME_ID = "dt_314";
    public static final String ROOM_WSS_HOST = "&room_id=dragontiger_314";
    public static final Endpoints INSTANCE;

    static {
        INSTANCE = new Endpoints();
    }

    private Endpoints() {
    }
}
