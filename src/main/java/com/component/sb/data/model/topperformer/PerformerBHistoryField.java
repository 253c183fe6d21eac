/*
 * Numbers the twelve fields of a performer's history entry from 1 to 12 and gives each the same
 * number as a string key; for example, STATUS has value 8 and key "8".
 */
package com.component.sb.data.model.topperformer;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PerformerBHistoryField {
    NAME(1),
    LEAGUE_NAME(2),
    HOME_NAME(3),
    AWAY_NAME(4),
    MARKET_NAME(5),
    BET_TIME(6),
    SELECTION(7),
    STATUS(8),
    ODD_DISPLAY(9),
    SCORE(10),
    RESULT(11),
    IS_LIVE(12);

    private final String key;
    private final int value;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    PerformerBHistoryField(int value) {
        this.value = value;
        // The key comes from value, so the two always agree; values start at 1, so each one is one
        // more than ordinal(), with IS_LIVE at ordinal 11 and value 12.
        this.key = String.valueOf(value);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getValue() {
        return this.value;
    }
}
