/*
 * Holds the paths for hot event lists, outright events, pinned leagues and agent settings, some of
 * them as format templates.
 */
package com.component.sb.network.ktor;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class HotEndpoints {
    public static final int $stable = 0;

    public static final HotEndpoints INSTANCE = new HotEndpoints();
    /**
     * Fill the agent ID through %s, so String.format(USER_SETTING, "42") gives the agentId=42
     * query with isLite=true.
     */
    public static final String USER_SETTING = "/api/app/agent-setting?agentId=%s&isLite=true";
    /**
     * This is the same path as EventEndpoints.GET_EVENT.
     */
    public static final  String EVENT_V2 = "/api/app/events";
    public static final  String OUTRIGHT_V2 = "/api/app/outright/events";
    public static final  String LEAGUES_PIN = "/api/app/leagues/pin";
    public static final String HOT_EVENT_ALL = "/api/app/events/hot/all";

    /** URL query template สำหรับ volta event list */
    public static final String VOLTA_EVENT = "/volta?lang=%s";

    private HotEndpoints() { }
}
