package com.component.sb.data.model.event;

import enums.EnumEntryList;

import com.bumptech.glide.e;

/**
 * Keys of the four ratio strings that parseOddRatio reads and passes to OddRatio in this same
 * order.
 */
public enum OddRatioField {
    MA("ma"),
    IN("in"),
    DE("de"),
    HK("hk");

    private static final EnumEntryList entries = e.k(OddRatioField.values());

    private final String key;

    OddRatioField(String s) {
        this.key = s;
    }

    public static EnumEntryList getEntries() {
        return entries;
    }

    public final String getKey() {
        return this.key;
    }
}
