/*
 * Gives each history field an integer id; ids run from 0 to 0x1b but skip 10, 11, 14 and 20
 * through 24, with entries listing constants in declaration order.
 */
package com.component.sb.data.model.history;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum BHistoryFieldId {
    TICKET_ID(0x0),
    BET_TIME(0x1),
    SPORT_TYPE(0x2),
    LEAGUE_NAME(0x3),
    MATCH_NAME(0x4),
    ODDS_NAME(0x5),
    MARKET_NAME(0x6),
    CLS(0x7),
    DISPLAY_ODDS(0x8),
    STAKE(0x9),
    /**
     * Ids jump here: 0xc is 12 while STATUS is the eleventh constant (ordinal 10), so ordinal and
     * fieldId differ from this point on.
     */
    STATUS(0xc),
    WINNING(0xd),
    MARKET_ID(0xf),
    SCORE(0x10),
    PARLAY(0x11),
    MATCH_TIME(0x12),
    MONEY_CASHOUT(0x13),
    ODDS_STYLE(0x19),
    HOME_ID(0x1a),
    AWAY_ID(0x1b);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int fieldId;

    BHistoryFieldId(int i) {
        this.fieldId = i;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getFieldId() {
        return this.fieldId;
    }
}
