package com.component.sb.data.model.topperformer;

import enums.EnumEntryList;

import com.bumptech.glide.e;

public enum PerformerInfoField {
    NONE,
    INFO,
    POSITION;

    private final String key;
    private static final EnumEntryList entries = e.k(values());

    public static EnumEntryList getEntries() {
        return entries;
    }

    PerformerInfoField() {
        // key mirrors ordinal(), so NONE is "0" and POSITION is "2"; reordering constants changes
        // keys.
        this.key = String.valueOf(ordinal());
    }

    public final String getKey() {
        return this.key;
    }
}
