package com.component.sb.data.model.event.volta;

import enums.EnumEntryList;

import com.bumptech.glide.e;

/**
 * Numeric-string keys "0" to "3", home before away in each pair; getKey and getValue return the
 * same string.
 */
public enum VoltaBInfoField {
    HOME_AMOUNT("0"),
    AWAY_AMOUNT("1"),
    HOME_PLAYERS("2"),
    AWAY_PLAYERS("3");

    private static final EnumEntryList entries = e.k(VoltaBInfoField.values());

    private final String value;

    VoltaBInfoField(String value) {
        this.value = value;
    }

    public static EnumEntryList getEntries() {
        return entries;
    }

    public final String getKey() {
        return value.toString();
    }

    public final String getValue() {
        return this.value;
    }
}
