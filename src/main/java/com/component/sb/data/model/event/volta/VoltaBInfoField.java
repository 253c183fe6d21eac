/*
 * Maps four Volta info fields, home and away amounts and home and away players, to the string keys
 * "0" to "3"; getKey and getValue return the same key text.
 */
package com.component.sb.data.model.event.volta;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum VoltaBInfoField {
    HOME_AMOUNT("0"),
    AWAY_AMOUNT("1"),
    HOME_PLAYERS("2"),
    AWAY_PLAYERS("3");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(VoltaBInfoField.values());

    private final String value;

    VoltaBInfoField(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getKey() {
        return value.toString();
    }

    public final String getValue() {
        return this.value;
    }
}
