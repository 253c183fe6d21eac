/*
 * Assigns string keys "0" to "6" to seven statistic fields by ordinal, with NONE taking "0"; for
 * example, WIN_RATIO is fifth and gets "4".
 */
package com.component.sb.data.model.topperformer;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PerformerStatisticField {
    NONE,
    NAME,
    PROFIT_RATIO,
    TOTAL_TICKET,
    WIN_RATIO,
    TOTAL_WIN,
    STATISTICS;

    private final String key;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    PerformerStatisticField() {
        // The key comes from the constant's position, so adding a constant anywhere but the end
        // shifts the keys of the constants after it.
        this.key = String.valueOf(ordinal());
    }

    public final String getKey() {
        return this.key;
    }
}
