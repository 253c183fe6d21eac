/*
 * Keeps the relative request paths of the HTTP API as constants, each starting with a slash so it
 * can follow a base host. The private constructor and the single INSTANCE stop other copies from
 * being made.
 */
package com.component.mega655.network.ktor;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class Endpoints {
    public static final int $stable = 0;
    public static final Endpoints INSTANCE = new Endpoints();
    public static final String MY_TICKETS = "/tickets/my-tickets";
    public static final String PERIODS = "/data/periods";
    public static final String SYSTEMS = "/data/systems";
    public static final String TICKET_PURCHASE = "/tickets/purchase";
    public static final String USER = "/user";
    public static final String WINING_STATS = "/data/wining_stats";

    private Endpoints() {
    }
}
