/*
 * Maps Volta event attributes to digit-string keys; the keys are not contiguous, and IS_LIVE,
 * declared last, takes "1", so declaration order does not follow key order.
 */
package com.component.sb.data.model.event.volta;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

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

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(VoltaEventField.values());

    private final String value;

    VoltaEventField(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * getKey and getValue give identical text, because toString on a String returns the string
     * itself.
     */
    public final String getKey() {
        return value.toString();
    }

    public final String getValue() {
        return this.value;
    }
}
