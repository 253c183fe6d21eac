/*
 * Collects the relative API paths for events, event dates, cash-out lookups and requests, copy-bet
 * user details, top-performer statistics and league teams as string constants. The private
 * constructor leaves INSTANCE as the only object.
 */
package com.component.sb.network.ktor;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class EventEndpoints {
    public static final int $stable = 0;
    public static final EventEndpoints INSTANCE = new EventEndpoints();
    public static final String GET_EVENT = "/api/app/events";
    public static final String GET_CASH_OUT_INFO = "/api/app/bet/cash-out/get";
    public static final String CASH_OUT = "/api/app/bet/cash-out";
    public static final String COPY_ORDER_USER_DETAILS = "/api/app/copy-bet-users-details";
    public static final String EVENT_DATES = "/api/app/events/dates";
    public static final String TOP_PERFORMER_MARKET_ = "/api/app/matches/top-performer-simple-statistics";
    public static final String GET_LEAGUE_TOP_TEAMS = "/api/app/teams/player";

    /**
     * Private so that INSTANCE stays the only instance and callers read the constants statically.
     */
    private EventEndpoints() { }
}
