/*
 * Names nine search event fields, each with an integer value and the same value as a decimal
 * string key, and entries lists them in declaration order.
 */
package com.component.sb.network.model.search;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SearchEventField {

    SPORT_ID(0),

    LEAGUE_ID(1),

    LEAGUE_NAME(2),

    EVENT_ID(3),

    EVENT_NAME(4),

    DATE(5),

    TIME(6),

    LIVE(7),

    EVENT_TYPE(8);

    SearchEventField(int value) {
        this.value = value;
        // The key is derived once here, so EVENT_TYPE has value 8 and key "8"; the values run 0 to
        // 8 in declaration order, which matches each ordinal.
        this.key = String.valueOf(value);
    }

    private final String key;
    private final int value;

    public final String getKey() {
        return key;
    }

    public final int getValue() {
        return value;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
