package com.component.sb.data.model.topperformer;

import enums.EnumEntryList;

import com.bumptech.glide.e;

public enum TopPerformerField {
    NONE,
    NAME,
    RATIO,
    TOTAL_TICKET,
    PI_HASH,
    ONLINE_STATUS,
    POSITION;

    private final String key;
    private static final EnumEntryList entries = e.k(values());

    public static EnumEntryList getEntries() {
        return entries;
    }

    /**
     * ordinal() is already assigned when this runs, so PI_HASH gets key "4" and POSITION "6".
     */
    TopPerformerField() {
        this.key = String.valueOf(ordinal());
    }

    public final String getKey() {
        return this.key;
    }
}
