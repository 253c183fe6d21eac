/*
 * Maps nine event kinds about odds, markets, events, leagues and user balance to a string that
 * getValue returns. Each string is the constant's name in lowercase (ODDS_UP carries "odds_up"),
 * so code holding such a string must compare it with getValue, not name().
 */
package com.component.sb.data.model.wss;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OddsEventType {
    ODDS_INS("odds_ins"),
    ODDS_RMV("odds_rmv"),
    ODDS_UP("odds_up"),
    MARKET_UP("market_up"),
    EVENT_INS("event_ins"),
    EVENT_RM("event_rm"),
    EVENT_UP("event_up"),
    LEAGUE_INS("league_ins"),
    USER_BAL("user_bal");
    private final String value;
    private static final EnumEntries entries;

    public static EnumEntries getEntries() {
        return entries;
    }

    OddsEventType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    static {
        OddsEventType[] entriesArr = OddsEventType.values();
        entries = EnumEntriesKt.enumEntries(entriesArr);
    }
}
