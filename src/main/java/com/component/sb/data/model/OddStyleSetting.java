package com.component.sb.data.model;

import enums.EnumEntryList;

import com.bumptech.glide.e;

/**
 * value is a lowercase two-letter code; for example HK yields "hk".
 */
public enum OddStyleSetting {
    MA("ma", "Malaysia"),
    IN("in", "Indonesia"),
    /**
     * text holds a fixed English label, not an AppStringKey key as in PlayMode.
     */
    DE("de", "Decimal"),
    HK("hk", "Hongkong"),


    ;

    private static final EnumEntryList $ENTRIES = e.k(values());

    private final String value;


    private final String text;

    OddStyleSetting(String value, String text) {
        this.value = value;
        this.text = text;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getText() {
        return this.text;
    }
}
