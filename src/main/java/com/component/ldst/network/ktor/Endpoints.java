/*
 * Holds the API host and endpoint paths as compile-time string constants; each path starts with a
 * slash so it can be appended to the host.
 */
package com.component.ldst.network.ktor;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class Endpoints {
    public static final Endpoints INSTANCE = new Endpoints();

    public static final int $stable = 0;

    // Typically, ALL ENDPOINTS ARE TYPED IN CAPITAL LETTERS

    public static final String LDST_HOST = "https://game-host.example";

    // HOME GAMES
    public static final String GAME_LIST = "/game-list";
    public static final String CATEGORIES = "/categories";
    public static final String RESULTS = "/results";
    public static final String HISTORY = "/history";
    public static final String ANALYTICS = "/analytics";


    // BET ON THIS
    public static final String TIME_LEFT = "/time-left";
    public static final String BE_ORDER = "/order";

    // GAME


    public static final String USER = "/user";

    /**
     * The private constructor leaves INSTANCE as the only object of this class.
     */
    private Endpoints() {
    }

}
