/*
 * Names four search league fields, each with an integer value and its decimal string as key, and
 * entries lists them in declaration order.
 */
package com.component.sb.network.model.search;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SearchLeagueField {

    LEAGUE_ID(1),

    LEAGUE_NAME(2),

    SPORT_TYPE(3),

    /**
     * SPORT_ID is declared last but has value 0, so its ordinal is 3 while getValue returns 0 and
     * getKey returns "0".
     */
    SPORT_ID(0);

    SearchLeagueField(int value) {
        this.value = value;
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
