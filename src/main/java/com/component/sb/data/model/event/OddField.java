/*
 * Names the string keys for odds data, including parlay flag, market id, market items, league
 * items and status, with entries exposing all five constants in declaration order.
 */
package com.component.sb.data.model.event;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OddField {

    IS_PARLAY("ip"),
    MARKET_ID("mi"),
    MARKET_ITEM("o"),
    MARKET_LEAGUE_ITEM("ol"),
    MARKET_STATUS("s"),
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(OddField.values());

    private final String key;

    OddField(String key) {
        this.key = key;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getKey() {
        return this.key;
    }
}
