/*
 * Holds relative request path strings as constants that can be read statically or through the
 * single INSTANCE. The private constructor prevents any other instance from being created.
 */
package com.component.mega645.network.ktor;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class Endpoints {
    public static final String MY_TICKETS = "/tickets/my-tickets";
    public static final String PERIODS = "/data/periods";
    public static final String SYSTEMS = "/data/systems";
    public static final String TICKET_PURCHASE = "/tickets/purchase";
    public static final String USER = "/user";
    public static final String WINING_STATS = "/data/wining_stats";
    public static final Endpoints INSTANCE = new Endpoints();
    public static final int $stable = 0;

    private Endpoints() {
    }
}
