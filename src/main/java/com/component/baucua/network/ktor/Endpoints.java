/*
 * Holds the game's network constants as static strings: a host, a game identifier and a query
 * fragment carrying a room id.
 */
package com.component.baucua.network.ktor;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
    parameters = 1
)
public final class Endpoints {
    
    public static final Endpoints INSTANCE = new Endpoints();
    
    public static final String BC_HOST = "";
    
    public static final String GAME_ID = "bc_77784";
    
    /**
     * Begins with an ampersand, so it is meant to be appended after an existing query parameter.
     */
    public static final String ROOM_WSS_HOST = "&room_id=bau_cua_77784";
    
    private Endpoints() {
        super();
    }
    
    public static final int $stable = 0;
}
