/*
 * Holds one string constant, a room_id query-string fragment that begins with '&', behind a
 * private-constructor singleton.
 */
package com.component.taixiujp.network;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class Endpoints {
    public static final int $stable = 0;
    public static final String ROOM_WSS_HOST = "&room_id=sicbo_77782";
    public static final Endpoints INSTANCE = new Endpoints();

    private Endpoints() {
    }
}
