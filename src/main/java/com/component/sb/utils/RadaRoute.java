/*
 * Lists four route kinds, each fixed to an integer type code from 5 to 8, and exposes them through
 * getEntries as a Kotlin EnumEntries list.
 */
package com.component.sb.utils;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum RadaRoute {
    TERM(5),
    STATISTIC(6),
    FULL_RADA(7),
    MATCH_RADA(8)
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final int type;

    RadaRoute(int i) {
        this.type = i;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getType() {
        return this.type;
    }
}
