package com.component.sb.data.model.event.volta;

import enums.EnumEntryList;

import com.bumptech.glide.e;

/**
 * Keys are numeric strings that are not listed in key order: IS_LIVE ("1") comes last, so the
 * ordinal does not follow the key.
 */
public enum VoltaEventField {
    START_DATE("0"),
    HOME_NAME("2"),
    AWAY_NAME("3"),
    MARKET("7"),
    EVENT_ID("8"),
    HOME_LOGO("19"),
    AWAY_LOGO("20"),
    BINFO("24"),
    WINNER("25"),
    REQ_ID("29"),
    IS_LIVE("1");

    private static final EnumEntryList entries = e.k(VoltaEventField.values());

    private final String value;

    VoltaEventField(String value) {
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
