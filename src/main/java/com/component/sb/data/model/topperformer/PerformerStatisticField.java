package com.component.sb.data.model.topperformer;

import enums.EnumEntryList;

import com.bumptech.glide.e;

public enum PerformerStatisticField {
    NONE,
    NAME,
    PROFIT_RATIO,
    TOTAL_TICKET,
    WIN_RATIO,
    TOTAL_WIN,
    STATISTICS;

    private final String key;
    private static final EnumEntryList entries = e.k(values());

    public static EnumEntryList getEntries() {
        return entries;
    }

    /**
     * Keys follow declaration order: NONE is "0", STATISTICS is "6". Inserting a constant shifts
     * every later key.
     */
    PerformerStatisticField() {
        this.key = String.valueOf(ordinal());
    }

    public final String getKey() {
        return this.key;
    }
}
