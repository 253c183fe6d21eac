/*
 * Holds the keys for four odd-ratio values; parseOddRatio in EventParserKt reads one string from a
 * JSON object under each of these keys.
 */
package com.component.sb.data.model.event;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OddRatioField {
    MA("ma"),
    IN("in"),
    DE("de"),
    HK("hk");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(OddRatioField.values());

    private final String key;

    OddRatioField(String key) {
        this.key = key;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getKey() {
        return this.key;
    }
}
